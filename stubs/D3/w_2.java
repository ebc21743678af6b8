// Stand-in for Firebase Firestore's internal FirestoreClient (firebase-firestore is published only on
// Google's Maven repository); only library code merged into MultiTaskRunnable and UiTask reaches it.
package D3;

import android.content.Context;

public class w_2 {
    /** The sync engine (x3.m_2), set by a(). */
    public Object r;

    /** initialize(context, user, settings) */
    public void a(Context context, w3.c_2 user, v3.j settings) {
        x3.m_2 engine = new x3.m_2();
        engine.z = user;
        this.r = engine;
    }
}
