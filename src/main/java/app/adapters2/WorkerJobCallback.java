/*
 * Serves two roles over one target. As a CallbackToFutureAdapter resolver it runs an Airship job
 * for an AirshipWorker, and as an RxJava Function it forwards a value to a ModeMapper. The
 * resolver parses job info from the worker's input data and completes at once if parsing fails.
 * Otherwise it either fails and reschedules a rate-limited job, or records rate-limit occurrences
 * and runs the job on the runner's executor, completing the future through a callback.
 */
package app.adapters2;

import androidx.work.ListenableWorker;

import com.urbanairship.UALog;
import com.urbanairship.job.AirshipWorker;
import com.urbanairship.json.JsonException;

import java.util.HashSet;
import java.util.List;

import futures.CallbackToFutureAdapter;
import jobs.CompleterCallback;
import jobs.JobDispatcher;
import jobs.JobFinishedCallback;
import jobs.JobInfo;
import jobs.JobInfoParser;
import jobs.JobResult;
import jobs.JobRunner;
import jobs.JobTask;
import jobs.RateLimiter;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import streams.StreamSource;

public final class WorkerJobCallback implements Function, CallbackToFutureAdapter.Resolver {
    public final Object target;

    public WorkerJobCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // target must be an AirshipWorker when used as a resolver and a ModeMapper when used as a
        // Function.
        ListenableWorker worker = (AirshipWorker) this.target;
        JobInfo jobInfo;
        try {
            jobInfo = JobInfoParser.parse(worker.getInputData());
        } catch (JsonException e) {
            // A parse failure is logged and turned into a null job info instead of failing the
            // future with the exception.
            UALog.e(e, "Failed to parse jobInfo.");
            jobInfo = null;
        }
        // The parsed job info serves as the future's tag; without it the worker completes at once.
        Object result = jobInfo;
        if (result == null) {
            // With no job info the future completes right away with a new
            // ListenableWorker.Result.a_3. The boolean returned by set becomes the tag.
            result = completer.set(new ListenableWorker.Result.a_3());
        } else {
            Object[] logArgs = new Object[3];
            logArgs[0] = result;
            logArgs[1] = worker.getId();
            int runAttemptCount = worker.getRunAttemptCount();
            logArgs[2] = runAttemptCount;
            UALog.v("Running job: %s, work Id: %s run attempt: %s", logArgs);
            JobDispatcher dispatcher = JobDispatcher.shared(worker.getApplicationContext());
            // The run attempt count is widened to long for the finished callback's attempt number.
            long attempt = runAttemptCount;
            CompleterCallback callback = new CompleterCallback(completer);
            UALog.v("Running job: %s, run attempt: %s", result, Long.valueOf(attempt));
            long delay = dispatcher.getRateLimitDelay(jobInfo);
            if (delay > 0L) {
                // Rate limited: fail this run and schedule it again after the delay.
                callback.accept(JobResult.FAILURE);
                dispatcher.reschedule(jobInfo, delay);
            } else {
                // Records the current time as an occurrence for each of the job's rate-limit ids.
                // An id with no occurrence list or no rule is skipped.
                for (String rateLimitId : (HashSet<String>) jobInfo.rateLimitIds) {
                    RateLimiter rateLimiter = dispatcher.rateLimiter;
                    Object lock;
                    lock = rateLimiter.lock;
                    // The limiter's lock guards its occurrences and rules maps, so the lookup, add
                    // and trim happen as one step against other code holding the same lock.
                    synchronized (lock) {
                        List occurrences = (List) rateLimiter.occurrences.get(rateLimitId);
                        RateLimiter.Rule rule = (RateLimiter.Rule) rateLimiter.rules.get(rateLimitId);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (occurrences != null && rule != null) {
                            occurrences.add(Long.valueOf(currentTimeMillis));
                            // trim runs right after each add with the same timestamp, so the list
                            // is pruned against its rule on every run.
                            RateLimiter.trim(occurrences, rule, currentTimeMillis);
                        }
                    }
                }
                JobRunner runner = dispatcher.jobRunner;
                JobFinishedCallback finishedCallback = new JobFinishedCallback(dispatcher, jobInfo, attempt, callback);
                // The job runs on the runner's executor, so attachCompleter returns before the job
                // finishes. JobFinishedCallback completes the future later through the
                // CompleterCallback.
                runner.executor.execute(new JobTask(runner, jobInfo, finishedCallback));
            }
        }
        return result;
    }

    @Override
    public Object apply(Object obj) {
        ModeMapper mapper = (ModeMapper) this.target;
        // apply rejects a null input and casts the mapper's result to StreamSource.
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (StreamSource) mapper.invoke(obj);
    }
}
