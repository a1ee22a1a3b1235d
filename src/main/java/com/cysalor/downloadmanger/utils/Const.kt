/*
 * Holds the log tag string shared by the download library.
 */
package com.cysalor.downloadmanger.utils

const val LIB_TAG = "RxDownloader"
