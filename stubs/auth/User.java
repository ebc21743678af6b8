// Stand-in for Firebase Firestore's internal auth User (firebase-firestore is published only on Google's Maven repository); only library code
// merged into font.loader.DispatchTask reaches it.
package auth;

import java.util.Objects;

public final class User {
    public static final User ANONYMOUS = new User(null);

    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof User && Objects.equals(uid, ((User) o).uid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uid);
    }
}
