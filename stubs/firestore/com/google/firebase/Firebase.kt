// Stand-in for Firebase, which is not served here: the entry point that Firebase.firestore extends.
package com.google.firebase

object Firebase
