package app.ads

interface AdUnitSource {

	/**
	 * No rule here on order, duplicates or an empty list.
	 */
	fun getAdUnitIds(): List<String>
}
