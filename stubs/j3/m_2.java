// Stand-in for Firebase's Timestamp (firebase-common is published only on Google's Maven repository); only
// library code merged into MultiTaskRunnable reaches it.
package j3;

import java.util.Date;

public final class m_2 {
    public m_2(Date date) {
    }
}
