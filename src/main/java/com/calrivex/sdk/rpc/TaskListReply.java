/*
 * Holds an ordered list of Task messages, sent as repeated protobuf field 1, with each element
 * framed as a length-prefixed nested message. Parsing appends one Task per field-1 entry in wire
 * order by calling Task.parser(), so changes to Task's encoding flow through here. writeTo and
 * getSerializedSize walk the same list to emit and size it. Builders from newBuilder() start at
 * the immutable DEFAULT_INSTANCE, and addTasks or addAllTasks append to the builder's own copy. An
 * empty list writes no bytes at all.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Protobuf-lite message {@code rpc.TaskListReply}: the tasks of one type.
 */
public final class TaskListReply extends GeneratedMessageLite<TaskListReply, TaskListReply.Builder> {
    private static final TaskListReply DEFAULT_INSTANCE;
    private static volatile Parser<TaskListReply> PARSER;
    /**
     * Starts as emptyProtobufList(); both add paths first replace it with
     * RepeatedFields.mutable(tasks_) and add to the result, and MAKE_IMMUTABLE swaps in
     * RepeatedFields.immutable(tasks_).
     */
    private List<Task> tasks_ = emptyProtobufList();

    private TaskListReply() {
    }

    public List<Task> getTasksList() { return tasks_; }

    public int getTasksCount() { return tasks_.size(); }

    /**
     * Index must be in 0 to getTasksCount() − 1; anything else throws IndexOutOfBoundsException
     * from List.get.
     */
    public Task getTasks(int index) { return tasks_.get(index); }

    public void writeTo(CodedOutputStream output) throws IOException {
        for (Task value : tasks_) output.writeMessage(1, value);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each element costs tag + length varint + its own size. Example: two Tasks holding only
        // id 5 (2 bytes each) give (1 + 1 + 2) × 2 = 8 bytes.
        for (Task value : tasks_) size += CodedOutputStream.computeMessageSize(1, value);
        memoizedSerializedSize = size;
        return size;
    }

    public static TaskListReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TaskListReply();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Run from the static block on DEFAULT_INSTANCE, so the shared default holds the
                // immutable form of the list.
                tasks_ = RepeatedFields.immutable(tasks_);
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TaskListReply other = (TaskListReply) arg1;
                // The visitor receives both lists, and its result replaces tasks_.
                tasks_ = visitor.visitList(RepeatedFields.of(tasks_), RepeatedFields.of(other.tasks_));
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            case 10:
                                // Tag 10 is field 1, wire type 2; each occurrence adds one Task,
                                // so repeated entries accumulate in order rather than replace each
                                // other.
                                tasks_ = RepeatedFields.mutable(tasks_);
                                // readMessage limits reading to the element's length prefix and
                                // passes the registry on to the nested parse.
                                tasks_.add(input.readMessage(Task.parser(), registry));
                                break;
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (TaskListReply.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new TaskListReply();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TaskListReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TaskListReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TaskListReply, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addTasks(Task value) {
            // Null is refused before copyOnWrite, so the builder stays unchanged.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.tasks_ = RepeatedFields.mutable(instance.tasks_);
            instance.tasks_.add(value);
            return this;
        }

        public Builder addAllTasks(Iterable<? extends Task> values) {
            // Elements go through addTasks one by one, so a null element throws after the earlier
            // ones have already been added.
            for (Task value : values) {
                addTasks(value);
            }
            return this;
        }
    }
}
