package app.di2

import bc.a_2
import com.example.core.domain.model.Backup

/**
 * Subclassing fixes Backup in the generic superclass signature, which can be read at runtime.
 */
class BackupTypeToken : a_2<Backup>()
