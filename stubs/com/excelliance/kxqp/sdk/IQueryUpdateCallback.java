// Replacement for the update service's callback: 1 when an update is available, 0 when up to date.
package com.excelliance.kxqp.sdk;

public interface IQueryUpdateCallback {
	void onUpdateResult(int what);
}
