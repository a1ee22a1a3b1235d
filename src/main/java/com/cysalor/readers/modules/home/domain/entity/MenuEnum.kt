/*
 * Names the two menu entries; updateMenuView styles the menu from one.
 */
package com.cysalor.readers.modules.home.domain.entity

enum class MenuEnum {
    HOME,
    DOWNLOADS
}
