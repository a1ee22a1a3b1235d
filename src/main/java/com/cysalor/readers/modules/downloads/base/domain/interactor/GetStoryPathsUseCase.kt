/*
 * Returns a story's local storage paths and reading position, and copies the story's book.js into
 * the shared content folder along the way. It loads the settings for the given story id, builds a
 * fixed path layout under FileNameSource.BASE_STORAGE and copies the file. Only after the copy
 * succeeds does it return the paths, filled in with the chapter and anchor word indices from the
 * settings.
 */
package com.cysalor.readers.modules.downloads.base.domain.interactor

import android.net.Uri
import androidx.core.content.FileProvider
import com.cysalor.readers.core.application.CysalorApplication
import com.cysalor.readers.modules.downloads.base.data.source.local.FileNameSource
import com.cysalor.readers.modules.downloads.download.domain.entity.StoryPathsEntity
import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class GetStoryPathsUseCase @Inject constructor(
    private val storiesRepository: DownloadStoriesRepository,
) : SingleUseCase<String, StoryPathsEntity>() {

    override fun build(params: String): Single<StoryPathsEntity> {
        return storiesRepository.getStorySettings(params).flatMap { settings ->
            val storyPaths = getStoryPaths()
            copyFiles(
                getBookJsPath(storyPaths.baseUrl, params),
                getContentDestinationPath(storyPaths.baseContentUrl)
            ).map {
                // copy keeps every path and replaces the 0 indices set by getStoryPaths with the
                // stored ones.
                storyPaths.copy(
                    currentChapterIndex = settings.currentChapterIndex,
                    anchorWordIndex = settings.anchorWordIndex,
                )
            }
        }
    }

    /**
     * The copy runs synchronously when the Single is subscribed. An exception from stream
     * handling, or from the !! on a null stream, escapes the create block, and RxJava delivers it
     * as onError.
     */
    private fun copyFiles(src: String, des: String): Single<Boolean> = Single.create { emitter ->
        val sourceFile = File(src)
        // The name book.js is kept, and a doubled separator from des ending in "/" is collapsed by
        // java.io.File.
        val destFile = File(des + "/$BOOK_JS")

        // If FileProvider rejects the file, for example a path outside its configured roots, a
        // plain file URI is built instead. The content resolver reads either kind.
        val uri: Uri = try {
            FileProvider.getUriForFile(
                CysalorApplication.instance,
                "${CysalorApplication.instance.packageName}.fileprovider", sourceFile
            )
        } catch (exc: Exception) {
            Uri.fromFile(sourceFile)
        }
        // Creates the js folder if it is missing, so the output stream can be opened.
        destFile.parentFile?.mkdirs()
        // Both streams are closed by use, even when the copy throws.
        CysalorApplication.instance.contentResolver.openInputStream(uri)!!.use { input ->
            destFile.outputStream().use { input.copyTo(it) }
        }
        // Signals only after the copy finishes; build maps over the value and does not read it.
        emitter.onSuccess(true)
    }

    /**
     * Example: baseUrl "B/readers/" and id "42" give "B/readers//packages/42/book.js".
     */
    private fun getBookJsPath(baseUrl: String, storyID: String) =
        baseUrl + File.separator + PACKAGES + File.separator + storyID + File.separator + BOOK_JS

    /**
     * Example: with getStoryPaths this gives ".../readers/content/content/js/", because
     * baseContentUrl already ends in content.
     */
    private fun getContentDestinationPath(baseContentUrl: String) =
        "$baseContentUrl${File.separator}content${File.separator}${JS}${File.separator}"

    private fun getStoryPaths(): StoryPathsEntity {
        val baseContentUrl = FileNameSource.BASE_STORAGE + File.separator + "readers" + File.separator + "content"
        // Both HTML entry pages sit directly in the content folder.
        val ar = "$baseContentUrl${File.separator}$ARABIC_CONTENT"
        val en = "$baseContentUrl${File.separator}$ENGLISH_CONTENT"
        val basePackageUrl = FileNameSource.BASE_STORAGE + File.separator + "readers" + File.separator
        return StoryPathsEntity(
            baseUrl = basePackageUrl,
            baseContentUrl = baseContentUrl,
            nonArabicContentPath = en,
            arabicContentPath = ar,
            currentChapterIndex = 0,
            anchorWordIndex = 0,
        )
    }

    companion object {
        private const val ARABIC_CONTENT = "mobile-rtl.html"
        private const val ENGLISH_CONTENT = "mobile-index.html"
        private const val PACKAGES = "packages"
        private const val BOOK_JS = "book.js"
        private const val JS = "js"
    }
}
