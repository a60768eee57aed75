/*
 * Checks that ClientThirstData returns the value most recently set.
 */
package net.callerio.floricultura.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ClientThirstDataTest {
    @Test
    void holdsTheThirstLastSet() {
        ClientThirstData.set(7);
        assertEquals(7, ClientThirstData.getPlayerThirst());
    }
}
