/*
 * Converts a domain log entity into a row for the local event log table.
 */
package com.cysalor.readers.modules.logs.data.mapper

import com.cysalor.core.extension.toStringData
import com.cysalor.readers.modules.logs.data.source.local.dto.LogDTO
import com.cysalor.readers.modules.logs.domain.entity.LogEntity

fun LogEntity.toLog(): LogDTO {
    // Id 0 leaves the key unset, so Room autogenerates a new one.
    return LogDTO(0, this.toStringData())
}
