/*
 * Holds one static thirst value on the client, overwritten by set and read by getPlayerThirst.
 */
package net.callerio.floricultura.client;

public class ClientThirstData {
    private static int playerThirst;

    public static void set(int thirst) {
        ClientThirstData.playerThirst = thirst;
    }

    public static int getPlayerThirst() {
        return playerThirst;
    }
}
