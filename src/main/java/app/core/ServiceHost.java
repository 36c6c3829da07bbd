/*
 * Host contract giving access to a Context, Config, Logger, EventBus and client settings, plus
 * hooks for connection failures, error logging, JSON events, permission requests and task
 * sessions.
 */
package app.core;

import android.content.Context;

import clients.ClientSettings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzauj;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

import services.Config;
import services.EventBus;
import services.Logger;
import shared.TaskSession;

public interface ServiceHost {
  void onConnectionFailed(ConnectionResult code);

  Logger getLogger();

  EventBus getEventBus();

  void logError(String error);

  void sendEvent(String name, JSONObject data);

  void requestPermissions(com.google.android.gms.common.internal.b_2 data, Set result);

  /**
   * The Iterator is raw, so elements come back as Object and need casts.
   */
  Iterator iterator();

  ClientSettings getClientSettings();

  TaskSession createSession(zzauj task);

  Context getContext();

  Config getConfig();
}
