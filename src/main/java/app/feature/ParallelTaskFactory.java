/*
 * Builds one of two objects depending on which constructor was used, as recorded in kind. The
 * constructor taking a logger provider sets kind 0, and get then returns a ParallelTask made from
 * a feature flag provider, a JSON mapper, a new ui1_2 instance and a logger. The scheduler
 * constructor sets kind 1, and get returns a WorkHandler made from a scheduler, an operation
 * executor and a work configuration. Each call resolves its providers again.
 */
package app.feature;

import com.google.android.gms.internal.ads.oi_2;
import com.google.android.gms.internal.ads.ui1_2;
import com.google.android.gms.internal.ads.yw0_2;

import app.configurator2.LoggerProvider;
import app.featureflag.FeatureFlagProvider;
import app.provider2.ContentProviderFactory;
import app.provider2.OperationExecutor;

import chat2.ChatMoshiFactory;

import json.JsonMapper;

import logging.Logger;

import provider.InstanceProvider;
import provider.Provider;

import scheduling.TaskSchedulerProvider;

import work.WorkHandler;

import workconfig.WorkConfigProvider;

public final class ParallelTaskFactory implements InstanceProvider {
    /**
     * Raw Provider fields let both constructors share them; which concrete provider each one holds
     * depends on kind.
     */
    public final Provider primary;
    public final Provider secondary;
    public final Provider tertiary;
    public final int kind;

    /**
     * The assignments cross over: the scheduler provider goes into secondary and the executor
     * provider into primary.
     */
    public ParallelTaskFactory(TaskSchedulerProvider schedulerProvider, ContentProviderFactory executorProvider, WorkConfigProvider workConfigProvider) {
        this.kind = 1;
        this.secondary = schedulerProvider;
        this.primary = executorProvider;
        this.tertiary = workConfigProvider;
    }

    public ParallelTaskFactory(Provider viewHolder,
            ChatMoshiFactory store,
            LoggerProvider json) {
        this.kind = 0;
        this.primary = viewHolder;
        this.secondary = store;
        this.tertiary = json;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) this.primary.get();
                
                JsonMapper jsonMapper = (JsonMapper) this.secondary.get();
                
                ui1_2 uiParallelTask = new ui1_2();
                
                Logger logger = (Logger) this.tertiary.get();
                
                ParallelTask parallelTask = new ParallelTask(
                    featureFlagProvider,
                    jsonMapper,
                    uiParallelTask,
                    logger
                );
                return parallelTask;
            }
            default:
                // Casting secondary and tertiary back to their concrete provider types only
                // succeeds for instances made by this class's first constructor, the only one that
                // sets kind 1.
                oi_2 taskScheduler = (oi_2) ((TaskSchedulerProvider) this.secondary).get();
                OperationExecutor chat1Service = (OperationExecutor) this.primary.get();
                yw0_2 workConfig = (yw0_2) ((WorkConfigProvider) this.tertiary).get();
                WorkHandler workHandler = new WorkHandler(taskScheduler, chat1Service, workConfig);
                return workHandler;
        }
    }
}
