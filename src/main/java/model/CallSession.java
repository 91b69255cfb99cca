/*
 * Empty model class with no fields, constructors or methods of its own.
 */
package model;

public final class CallSession {
}
