package unnamed;

/** The base that Singleton extends; it adds nothing of its own. */
public class SingletonBase {
}
