package com.example.core.utility.gson

/**
 * Marks a field that Gson neither reads nor writes (see AdapterFactory).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Exclude
