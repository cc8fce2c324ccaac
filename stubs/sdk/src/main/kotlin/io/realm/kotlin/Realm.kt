/*
 * Stand-in for Realm Kotlin (io.realm.kotlin: Realm, RealmConfiguration, MutableRealm, UpdatePolicy). Realm Kotlin
 * cannot run here (no native library for this machine, and its compiler plugin needs an older Kotlin), so this is a
 * small working replacement of the members the app calls: open/close/delete a realm file, writeBlocking/write,
 * copyToRealm with an UpdatePolicy, queries with the predicates the app writes (see Predicate), find/first/count and
 * copyFromRealm. Objects are kept in memory while a realm file is open and are written to the file (as JSON) at the
 * end of every write transaction, so they survive a close and a re-open. A failed transaction writes nothing.
 * Reads outside a write transaction return copies (Realm's frozen objects); reads inside one return the stored
 * objects, so assignments to them are saved on commit.
 */
package io.realm.kotlin

import android.app.ActivityThread
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.RealmScalarQuery
import io.realm.kotlin.query.RealmSingleQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Something a write transaction can delete: an object or query results. */
interface Deleteable

/**
 * Runs Realm's open, write, query and delete calls against plain objects kept in memory for each
 * realm file and shared by every open instance of it, rewriting the whole file as JSON after each
 * committed write, which is not Realm's own file format. RealmFiles hands out the shared
 * RealmStore, writes run through its transaction with rollback from saved field values, and
 * StoreQuery filters a table with Predicate.
 */
enum class UpdatePolicy { ERROR, ALL }

interface BaseRealm {
    val configuration: RealmConfiguration
    fun isClosed(): Boolean
}

interface TypedRealm : BaseRealm {
    fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>
    fun <T : TypedRealmObject> copyFromRealm(obj: T): T
    fun <T : TypedRealmObject> copyFromRealm(collection: Iterable<T>): List<T>
}

interface MutableRealm : TypedRealm {
    fun <T : TypedRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T
    fun delete(deleteable: Deleteable)
    fun <T : TypedRealmObject> delete(schemaClass: KClass<T>)
}

interface Realm : TypedRealm {
    fun <R> writeBlocking(block: MutableRealm.() -> R): R
    suspend fun <R> write(block: MutableRealm.() -> R): R
    fun close()

    companion object {
        fun open(configuration: RealmConfiguration): Realm = RealmImpl(configuration, RealmFiles.acquire(configuration))

        /** Deletes the realm file; the realm must be closed. */
        fun deleteRealm(configuration: RealmConfiguration) = RealmFiles.delete(configuration)
    }
}

class RealmConfiguration private constructor(
    val schema: Set<KClass<out BaseRealmObject>>,
    val name: String,
    val path: String,
    val schemaVersion: Long,
    val deleteRealmIfMigrationNeeded: Boolean,
) {
    class Builder(private val schema: Set<KClass<out BaseRealmObject>>) {
        private var name = "default.realm"
        private var directory: String? = null
        private var schemaVersion = 0L
        private var deleteRealmIfMigrationNeeded = false

        fun name(name: String) = apply {
            require(!name.contains(File.separator)) { "Name cannot contain path separator '${File.separator}': '$name'" }
            this.name = name
        }

        fun directory(directoryPath: String) = apply { directory = directoryPath }

        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }

        fun deleteRealmIfMigrationNeeded() = apply { deleteRealmIfMigrationNeeded = true }

        fun build(): RealmConfiguration {
            // As on Android, realm files live in the app's files folder unless a folder is given.
            val folder = directory ?: ActivityThread.currentApplication()?.filesDir?.absolutePath
                ?: System.getProperty("java.io.tmpdir")
            return RealmConfiguration(schema, name, File(folder, name).absolutePath, schemaVersion, deleteRealmIfMigrationNeeded)
        }
    }
}

/** The objects of one realm file, shared by every open Realm instance of that file. */
internal class RealmStore(val path: String, val schemaVersion: Long, val otherTables: JsonObject) {
    val tables = LinkedHashMap<Class<*>, MutableList<Any>>()
    var users = 0

    fun table(cls: Class<*>): MutableList<Any> = tables.getOrPut(cls) { mutableListOf() }

    fun <R> transaction(block: () -> R): R = synchronized(this) {
        val before = tables.mapValues { (_, objects) -> objects.map { it to RealmFields.values(it) } }
        try {
            block().also { save() }
        } catch (t: Throwable) {
            tables.clear()
            before.forEach { (cls, objects) ->
                tables[cls] = objects.mapTo(mutableListOf()) { (obj, values) -> obj.also { RealmFields.restore(it, values) } }
            }
            throw t
        }
    }

    fun save() {
        val stored = otherTables.deepCopy()
        tables.forEach { (cls, objects) ->
            stored.add(RealmFields.persistedName(cls), RealmFiles.gson.toJsonTree(objects))
        }
        val root = JsonObject()
        root.addProperty("schemaVersion", schemaVersion)
        root.add("tables", stored)
        File(path).apply { parentFile?.mkdirs() }.writeText(root.toString())
    }
}

internal object RealmFiles {
    val gson = GsonBuilder().serializeNulls().create()
    private val open = HashMap<String, RealmStore>()

    @Synchronized
    fun acquire(configuration: RealmConfiguration): RealmStore =
        open.getOrPut(configuration.path) { load(configuration) }.also { it.users++ }

    @Synchronized
    fun release(store: RealmStore) {
        if (--store.users == 0) open.remove(store.path)
    }

    @Synchronized
    fun delete(configuration: RealmConfiguration) {
        check(configuration.path !in open) { "Cannot delete files of an open Realm: '${configuration.path}' is still in use." }
        File(configuration.path).delete()
    }

    private fun load(configuration: RealmConfiguration): RealmStore {
        val file = File(configuration.path)
        val root = if (file.exists()) JsonParser.parseString(file.readText()).asJsonObject else null
        // Only the stored schemaVersion number is compared, so changed model fields under the same
        // version are read as they are, unlike Realm, which refuses to open a file whose schema
        // changed without a version bump.
        val migrationNeeded = root != null && root.get("schemaVersion").asLong != configuration.schemaVersion
        check(!migrationNeeded || configuration.deleteRealmIfMigrationNeeded) {
            "Migration is required for '${configuration.path}': schema version ${root?.get("schemaVersion")} -> ${configuration.schemaVersion}"
        }
        val stored = if (root == null || migrationNeeded) JsonObject() else root.getAsJsonObject("tables")
        val store = RealmStore(configuration.path, configuration.schemaVersion, stored.deepCopy())
        configuration.schema.forEach { kClass ->
            val cls = kClass.java
            val table = store.table(cls)
            val name = RealmFields.persistedName(cls)
            stored.get(name)?.asJsonArray?.forEach { table.add(gson.fromJson(it, cls)) }
            store.otherTables.remove(name)
        }
        if (root == null || migrationNeeded) store.save()
        return store
    }
}

internal class RealmImpl(
    override val configuration: RealmConfiguration,
    private val store: RealmStore,
) : Realm {
    @Volatile
    private var closed = false

    override fun isClosed() = closed

    override fun close() {
        if (!closed) {
            closed = true
            RealmFiles.release(store)
        }
    }

    fun schemaClass(clazz: KClass<*>): Class<*> {
        check(!closed) { "Realm has been closed and is no longer accessible: ${configuration.path}" }
        require(configuration.schema.contains(clazz)) { "Class '${clazz.simpleName}' is not part of the schema for this Realm" }
        return clazz.java
    }

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        StoreQuery(store, schemaClass(clazz), Predicate(query, args), live = false)

    /**
     * Any object is copied, managed or not, where Realm throws for an object that is not managed.
     */
    override fun <T : TypedRealmObject> copyFromRealm(obj: T): T = RealmFields.copy(obj)

    override fun <T : TypedRealmObject> copyFromRealm(collection: Iterable<T>): List<T> = collection.map { RealmFields.copy(it) }

    override fun <R> writeBlocking(block: MutableRealm.() -> R): R {
        check(!closed) { "Realm has been closed and is no longer accessible: ${configuration.path}" }
        return store.transaction { WriteTransaction(this, store).block() }
    }

    override suspend fun <R> write(block: MutableRealm.() -> R): R = withContext(Dispatchers.IO) { writeBlocking(block) }
}

internal class WriteTransaction(private val realm: RealmImpl, private val store: RealmStore) : MutableRealm {
    override val configuration get() = realm.configuration

    override fun isClosed() = realm.isClosed()

    override fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> =
        StoreQuery(store, realm.schemaClass(clazz), Predicate(query, args), live = true)

    @Suppress("UNCHECKED_CAST")
    override fun <T : TypedRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T {
        val table = store.table(realm.schemaClass(instance::class))
        val key = RealmFields.primaryKey(instance.javaClass)
        val existing = key?.let { k -> table.firstOrNull { k.get(it) == k.get(instance) } }
        return when {
            existing == null -> RealmFields.copy(instance).also { table.add(it) }
            updatePolicy == UpdatePolicy.ALL -> (existing as T).also { RealmFields.restore(it, RealmFields.values(instance)) }
            else -> throw IllegalArgumentException(
                "Attempting to create an object of type '${RealmFields.persistedName(instance.javaClass)}' with an existing primary key value '${key.get(instance)}'."
            )
        }
    }

    /**
     * Any object is accepted and matched by identity or primary key, so a copy read outside the
     * transaction deletes its stored twin; Realm throws for objects that are unmanaged or frozen.
     */
    override fun delete(deleteable: Deleteable) {
        val objects = if (deleteable is RealmResults<*>) deleteable.toList() else listOf(deleteable)
        objects.forEach { obj ->
            val table = store.table(obj.javaClass)
            val key = RealmFields.primaryKey(obj.javaClass)
            table.removeAll { it === obj || (key != null && key.get(it) == key.get(obj)) }
        }
    }

    override fun <T : TypedRealmObject> delete(schemaClass: KClass<T>) {
        store.table(realm.schemaClass(schemaClass)).clear()
    }

    override fun <T : TypedRealmObject> copyFromRealm(obj: T): T = RealmFields.copy(obj)

    override fun <T : TypedRealmObject> copyFromRealm(collection: Iterable<T>): List<T> = collection.map { RealmFields.copy(it) }
}

internal class StoreQuery<T : BaseRealmObject>(
    private val store: RealmStore,
    private val cls: Class<*>,
    private val predicate: Predicate,
    private val live: Boolean,
) : RealmQuery<T> {
    @Suppress("UNCHECKED_CAST")
    private fun run(): List<T> = synchronized(store) {
        // Outside a write, the copies accept assignments without error, but the changes are never
        // stored; Realm's frozen objects throw on assignment instead.
        predicate.filter(store.table(cls)).map { if (live) it else RealmFields.copy(it) } as List<T>
    }

    /**
     * The results are a list fixed at this call; inside a write transaction Realm's results are
     * live and follow later changes made in the same transaction.
     */
    override fun find(): RealmResults<T> = Results(run())

    override fun first(): RealmSingleQuery<T> = object : RealmSingleQuery<T> {
        override fun find(): T? = run().firstOrNull()
    }

    override fun count(): RealmScalarQuery<Long> = object : RealmScalarQuery<Long> {
        override fun find(): Long = run().size.toLong()
    }
}

internal class Results<T : BaseRealmObject>(objects: List<T>) : RealmResults<T>, List<T> by objects

/** Reads and writes the stored fields of model objects (the work Realm's compiler plugin does). */
internal object RealmFields {
    private val cache = HashMap<Class<*>, List<Field>>()

    @Synchronized
    fun of(cls: Class<*>): List<Field> = cache.getOrPut(cls) {
        generateSequence<Class<*>>(cls) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
            .onEach { it.isAccessible = true }
            .toList()
    }

    fun get(obj: Any, name: String): Any? =
        (of(obj.javaClass).firstOrNull { it.name == name }
            ?: throw IllegalArgumentException("Invalid property '$name' on '${persistedName(obj.javaClass)}'")).get(obj)

    fun primaryKey(cls: Class<*>): Field? = of(cls).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

    fun persistedName(cls: Class<*>): String = cls.getAnnotation(PersistedName::class.java)?.name ?: cls.simpleName

    fun values(obj: Any): List<Any?> = of(obj.javaClass).map { it.get(obj) }

    fun restore(obj: Any, values: List<Any?>) = of(obj.javaClass).forEachIndexed { i, field -> field.set(obj, values[i]) }

    fun <T : Any> copy(obj: T): T =
        obj.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance().also { restore(it, values(obj)) }
}

/**
 * The part of Realm's query language the app writes: `field op value` conditions (op one of == = != > >= < <= IN)
 * joined with AND / OR, values as literals (numbers, true/false, null, quoted strings, {a, b}) or `$N` arguments,
 * TRUEPREDICATE, and a trailing `SORT(field ASC|DESC, ...)`.
 */
internal class Predicate(query: String, private val args: Array<out Any?>) {
    private val sorts: List<Pair<String, Boolean>>
    private val alternatives: List<List<Triple<String, String, Any?>>>

    init {
        val sort = SORT.find(query)
        val filter = (if (sort != null) query.substring(0, sort.range.first) else query).trim()
        sorts = sort?.groupValues?.get(1)?.split(',')?.map { part ->
            val words = part.trim().split(Regex("\\s+"))
            words[0] to !words.getOrElse(1) { "ASC" }.equals("DESC", ignoreCase = true)
        } ?: emptyList()
        // Conditions split on OR, then on AND, with no parentheses; Realm's query language also
        // takes parentheses and operators such as BEGINSWITH and CONTAINS, which throw
        // "Unsupported query" here.
        alternatives = if (filter.isEmpty() || filter.equals("TRUEPREDICATE", ignoreCase = true)) listOf(emptyList())
        else filter.split(OR).map { group -> group.split(AND).map { condition(it) } }
    }

    private fun condition(text: String): Triple<String, String, Any?> {
        val match = CONDITION.matchEntire(text.trim()) ?: throw IllegalArgumentException("Unsupported query: '$text'")
        val (field, op, value) = match.destructured
        return Triple(field, op.uppercase(), value(value))
    }

    private fun value(token: String): Any? = when {
        token.startsWith("$") -> args[token.substring(1).toInt()]
        token.equals("true", true) || token.equals("false", true) -> token.toBoolean()
        token.equals("null", true) || token.equals("nil", true) -> null
        token.length >= 2 && (token[0] == '"' || token[0] == '\'') -> token.substring(1, token.length - 1)
        token.startsWith("{") -> token.trim('{', '}').split(',').filter { it.isNotBlank() }.map { value(it.trim()) }
        else -> token.toLongOrNull() ?: token.toDouble()
    }

    fun <T : Any> filter(objects: List<T>): List<T> {
        val found = objects.filter { obj -> alternatives.any { group -> group.all { test(obj, it) } } }
        if (sorts.isEmpty()) return found
        return found.sortedWith { a, b ->
            sorts.asSequence().map { (field, ascending) ->
                compare(RealmFields.get(a, field), RealmFields.get(b, field)).let { if (ascending) it else -it }
            }.firstOrNull { it != 0 } ?: 0
        }
    }

    private fun test(obj: Any, condition: Triple<String, String, Any?>): Boolean {
        val (field, op, expected) = condition
        val actual = RealmFields.get(obj, field)
        return when (op) {
            "==", "=" -> same(actual, expected)
            "!=" -> !same(actual, expected)
            "IN" -> when (expected) {
                is Iterable<*> -> expected.any { same(actual, it) }
                is Array<*> -> expected.any { same(actual, it) }
                else -> same(actual, expected)
            }
            else -> actual != null && expected != null && compare(actual, expected).let {
                when (op) {
                    ">" -> it > 0
                    ">=" -> it >= 0
                    "<" -> it < 0
                    else -> it <= 0
                }
            }
        }
    }

    private fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

    @Suppress("UNCHECKED_CAST")
    private fun compare(a: Any?, b: Any?): Int = when {
        a == null || b == null -> if (a == null && b == null) 0 else if (a == null) -1 else 1
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        else -> (a as Comparable<Any>).compareTo(b)
    }

    private companion object {
        val SORT = Regex("\\s*SORT\\s*\\((.*)\\)\\s*$", RegexOption.IGNORE_CASE)
        val OR = Regex("\\s+OR\\s+|\\s*\\|\\|\\s*", RegexOption.IGNORE_CASE)
        val AND = Regex("\\s+AND\\s+|\\s*&&\\s*", RegexOption.IGNORE_CASE)
        val CONDITION = Regex("([A-Za-z_][A-Za-z0-9_]*)\\s*(==|!=|>=|<=|=|>|<|\\bIN\\b)\\s*(.+)", RegexOption.IGNORE_CASE)
    }
}
