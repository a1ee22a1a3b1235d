/*
 * Upload state: a progress value with null data while the upload runs, or the final response with
 * progress 100 and finished set.
 */
package com.cysalor.networkmanager.domain.entity

class NAUploadEntity<out T : Any?> : NAResultEntity<T?> {
    var progress: Int = 0
        private set
    var isFinished: Boolean = false
        private set

    constructor(response: T) : super(response) {
        this.progress = 100
        this.isFinished = true
    }

    constructor(progress: Int) : super(null) {
        this.progress = progress
        this.isFinished = false
    }
}
