/*
 * Declares one no-argument method, create, that returns an Object of any kind.
 */
package factory;

public interface ObjectFactory {
    Object create();
}
