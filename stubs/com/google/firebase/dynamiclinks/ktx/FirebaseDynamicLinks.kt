// Stand-in for firebase-dynamic-links-ktx (Firebase.dynamicLinks): not served by Maven Central; only the members this app calls.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The default app's FirebaseDynamicLinks (from the served firebase-dynamic-links). */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
