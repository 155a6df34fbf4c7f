// Stand-in for the Firebase Kotlin SDK's app handle (not served): the one default app the database is opened for.
package dev.gitlive.firebase

object Firebase
