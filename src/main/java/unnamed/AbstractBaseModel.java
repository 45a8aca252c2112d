/*
 * Empty abstract base type with no fields or methods for subclasses to extend.
 */
package unnamed;

public abstract class AbstractBaseModel {

}
