/*
 * Supplies the ad test device ids as a plain list of strings.
 */
package app.ads

interface TestDeviceIdSource {

	/**
	 * No rule here on order, duplicates or an empty list.
	 */
	fun getTestDeviceIds(): List<String>
}
