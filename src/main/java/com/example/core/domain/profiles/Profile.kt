/*
 * A named profile whose UUID defaults to a random value and whose save can be replaced.
 */
package com.example.core.domain.profiles

import java.util.UUID

data class Profile(
        val uuid: String = UUID.randomUUID().toString(),
        val name: String,
        var save: Save = Save()
)
