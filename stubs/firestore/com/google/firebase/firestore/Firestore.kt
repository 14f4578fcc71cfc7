// Stand-in for Cloud Firestore, which is not served here. Documents are JSON files on this machine:
// <folder>/<collection>/<document>.json, where the system property "firestore.dir" names the folder.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.gson.Gson
import java.io.File

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore()

class FirebaseFirestoreException(message: String, cause: Throwable? = null) : Exception(message, cause)

class FirebaseFirestore {

    // Nothing is cached locally, so there is nothing to clear.
    fun clearPersistence(): Task<Void> = Tasks.forResult(null)

    fun collection(path: String) = CollectionReference(path)
}

class CollectionReference(private val path: String) {

    fun document(id: String) = DocumentReference(path, id)
}

class DocumentReference(private val collection: String, private val id: String) {

    fun get(): Task<DocumentSnapshot> {
        val store = System.getProperty("firestore.dir")?.let(::File)
        if (store == null || !store.isDirectory) {
            return Tasks.forException(FirebaseFirestoreException("No store at firestore.dir=$store"))
        }
        val file = File(store, "$collection/$id.json")
        if (!file.exists()) return Tasks.forResult(DocumentSnapshot(null))
        return try {
            @Suppress("UNCHECKED_CAST")
            Tasks.forResult(DocumentSnapshot(Gson().fromJson(file.readText(), Map::class.java) as Map<String, Any?>))
        } catch (e: Exception) {
            Tasks.forException(FirebaseFirestoreException("Can't read $file", e))
        }
    }
}

class DocumentSnapshot(private val data: Map<String, Any?>?) {

    fun exists() = data != null

    fun getString(field: String) = data?.get(field) as String?
}
