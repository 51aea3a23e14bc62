/*
 * Subclassing TypeToken keeps Backup readable as a runtime type argument for Gson.
 */
package app.di

import com.google.gson.reflect.TypeToken
import com.example.core.domain.model.Backup

class BackupTypeToken : TypeToken<Backup>()
