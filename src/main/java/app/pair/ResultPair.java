/*
 * Holds a Contact and a CallSession together as one value; neither field is checked for null.
 */
package app.pair;

import model.CallSession;
import model.Contact;

public final class ResultPair {
    public final Contact first;
    public final CallSession second;

    public ResultPair(Contact component1, CallSession component2) {
        this.first = component1;
        this.second = component2;
    }
}
