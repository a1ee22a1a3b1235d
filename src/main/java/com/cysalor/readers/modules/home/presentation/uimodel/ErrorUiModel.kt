/*
 * Carries string resource ids for an error's optional title and message.
 */
package com.cysalor.readers.modules.home.presentation.uimodel

data class ErrorUiModel(
    val title: Int? = null,
    val msg: Int
)
