/*
 * Stand-in for the app's backend (not part of the app): the story catalogue the API hosts answer
 * from, read from stubs/server/data (stories.json, categories.json, contributors.json).
 */
package com.cysalor.stubserver

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** A text in each language it is written in, e.g. {"en": "Animals", "ar": "حيوانات"}. */
typealias Names = Map<String, String>

class Category(val id: String, val color: String, val icon: String, val name: Names)

class Contributor(val id: String, val name: Names)

class AgeRange(val minimum: String, val maximum: String)

class Story(
    val id: String,
    val language: String,
    val title: String,
    val description: String,
    val category: String,
    val audio: Boolean,
    val length: String,
    val type: Int,
    val age: AgeRange?,
    val cover: String,
    val thumbnail: String,
    val writers: List<String>,
    val illustrators: List<String>,
    val translators: List<String>,
    val narrators: List<String>,
    val adapters: List<String>
) {
    fun credits() = writers + illustrators + translators + narrators + adapters
}

class Catalogue(dataDir: File, private val gson: Gson) {

    val categories: Map<String, Category> = read<List<Category>>(dataDir, "categories.json").associateBy { it.id }
    val contributors: Map<String, Contributor> = read<List<Contributor>>(dataDir, "contributors.json").associateBy { it.id }

    /** The stories the server has now; a story can be taken away while it runs ([remove]). */
    private val stories = CopyOnWriteArrayList(read<List<Story>>(dataDir, "stories.json"))

    init {
        for (story in stories) {
            require(story.category in categories) { "story ${story.id}: unknown category ${story.category}" }
            story.credits().forEach { require(it in contributors) { "story ${story.id}: unknown contributor $it" } }
        }
    }

    fun all(): List<Story> = stories.toList()

    fun story(id: String): Story? = stories.firstOrNull { it.id == id }

    fun inLanguage(language: String) = stories.filter { it.language == language }

    fun byContributor(contributorId: String, language: String) =
        inLanguage(language).filter { contributorId in it.credits() }

    fun remove(id: String) = stories.removeIf { it.id == id }

    private inline fun <reified T> read(dir: File, name: String): T =
        gson.fromJson(File(dir, name).readText(), object : TypeToken<T>() {}.type)
}

/** The category's or contributor's name in the language asked for, else its first one. */
fun Names.inLanguage(language: String) = this[language] ?: values.first()

/** One page of [items]: the app sends offset as a page index (0, 1, 2…) and pagesize as its size. */
fun <T> List<T>.page(offset: Int, pageSize: Int): List<T> =
    drop((offset.toLong() * pageSize).coerceAtMost(size.toLong()).toInt()).take(pageSize)
