/*
 * Lets Gson drop fields tagged @Exclude from serialisation and deserialisation alike.
 */
package com.example.core.utility.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Makes Gson skip every field marked with @Exclude, both when writing and when reading.
 */
class AdapterFactory : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(Exclude::class.java) != null

    /**
     * No class is skipped as a whole; only annotated fields are.
     */
    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
