package app.util2.rx;

import io.reactivex.Scheduler;

/**
 * Schedulers that view models subscribe on (io) and observe on (ui).
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
