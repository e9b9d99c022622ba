package com.garlatia.toutiao.ui.activity.news.search;

import com.calrivex.sdk.rpc.Task;

/** Holds the search task (TaskType.Search) once the search screen has fetched it. */
public class SearchTask {
    private static final SearchTask INSTANCE = new SearchTask();
    private Task task;

    public static SearchTask getInstance() {
        return INSTANCE;
    }

    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }
}
