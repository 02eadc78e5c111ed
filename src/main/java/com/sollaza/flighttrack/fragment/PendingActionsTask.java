package com.sollaza.flighttrack.fragment;

// A task that executes the pending actions of the map
final class PendingActionsTask implements Runnable {

  final FlightMapFragment fragment;

  PendingActionsTask(FlightMapFragment owner) {
    fragment = owner;
  }

  @Override
  public final void run() {

    // Each action is removed before it runs, so a task that queues again cannot run twice from one
    // pass; new entries are picked up by the loop.
    while (!fragment.pendingActions.isEmpty()) {
      fragment.pendingActions.remove(0).run();
    }
  }

}
