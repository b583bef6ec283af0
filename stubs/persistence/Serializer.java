// Stand-in for twitter-core's persistence serialization strategy (imported as persistence.Serializer): not served by
// Maven Central; only the members this app calls.
package persistence;

/** Turns a stored object into a string and back (TwitterSession.SessionSerializer). */
public interface Serializer<T> {
    String serialize(T object);

    T deserialize(String serialized);
}
