/*
 * Callback that receives a connection flag together with a status message.
 */
package CalleTor;

interface StatusListener {

    void onStatus(boolean connected, String message);

}
