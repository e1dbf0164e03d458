/*
 * Runnable to which ProfileManager hands engagement data requests through execute.
 */
package com.ixnotec.profile;

class SyncTask implements Runnable {

    void execute(EngagementDataRequest request) {
        throw null;
    }

    @Override
    public void run() {
    }
}
