/*
 * ClientSettings is an empty interface; implementers need supply no methods.
 */
package clients;

public interface ClientSettings {
}
