/*
 * Callback signalling that data arrived successfully.
 */
package com.nortevia.monitor.core.manager;

public interface DataSucBack {
    void dataSucBack();
}
