/*
 * Declares a connect and a disconnect call to a remote side, each returning a boolean.
 */
package com.company.deepguard;

import java.util.Properties;

public interface IConnection {
    // 連線
    boolean connectToRemote(Object sender, String actionID, Properties params);

    // 斷線
    boolean unconnectToRemote(Object sender, String actionID, Properties params);

};
