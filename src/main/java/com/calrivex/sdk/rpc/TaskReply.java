/*
 * Holds a list of Task messages as repeated field 1 and converts it to and from protobuf bytes.
 * Parsing, through parseFrom or parser(), fills a fresh instance in dynamicMethod's
 * MERGE_FROM_STREAM case, while getSerializedSize and writeTo walk the same list to serialize it.
 * Builders from newBuilder append tasks one at a time. DEFAULT_INSTANCE is set up once in the
 * static block and is shared by parsing, building and getDefaultInstance.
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
 * Protobuf-lite message {@code rpc.TaskReply}: the reward tasks of the task list.
 */
public final class TaskReply extends GeneratedMessageLite<TaskReply, TaskReply.Builder> {
    private static final TaskReply DEFAULT_INSTANCE;
    private static volatile Parser<TaskReply> PARSER;
    private List<Task> rewardTasks_ = emptyProtobufList();

    private TaskReply() {
    }

    public List<Task> getRewardTasksList() { return rewardTasks_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Each task becomes its own record with tag 10, which is (1 << 3) | 2, so an empty list
        // writes nothing and the reader appends one task per record.
        for (Task value : rewardTasks_) output.writeMessage(1, value);
    }

    public int getSerializedSize() {
        // -1 means the size is not computed yet; caching it is sound only because a finished
        // reply's list no longer changes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Task value : rewardTasks_) size += CodedOutputStream.computeMessageSize(1, value);
        memoizedSerializedSize = size;
        return size;
    }

    public static TaskReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TaskReply();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                rewardTasks_ = RepeatedFields.immutable(rewardTasks_);
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TaskReply other = (TaskReply) arg1;
                rewardTasks_ = visitor.visitList(RepeatedFields.of(rewardTasks_), RepeatedFields.of(other.rewardTasks_));
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                try {
                    // Reads until tag 0, the end of input. Unknown tags are skipped, and skipField
                    // returning false on an end-group tag also ends the loop.
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            case 10:
                                // Taken again before each add because the field may still hold the
                                // shared empty list or the list replaced during MAKE_IMMUTABLE.
                                rewardTasks_ = RepeatedFields.mutable(rewardTasks_);
                                rewardTasks_.add(input.readMessage(Task.parser(), registry));
                                break;
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly read reply is attached to the exception, so a caller can see the
                    // tasks read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked creation: once PARSER is set, the volatile read lets callers skip
                // the lock, and the inner check keeps racing threads from each building a parser.
                if (PARSER == null) {
                    synchronized (TaskReply.class) {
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
        DEFAULT_INSTANCE = new TaskReply();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TaskReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TaskReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TaskReply, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addRewardTasks(Task value) {
            if (value == null) throw new NullPointerException();
            // Copies the instance first if this builder has already produced a message, so that
            // message keeps its list.
            copyOnWrite();
            instance.rewardTasks_ = RepeatedFields.mutable(instance.rewardTasks_);
            instance.rewardTasks_.add(value);
            return this;
        }

        public Builder addAllRewardTasks(Iterable<? extends Task> values) {
            // A null element throws partway through the loop, and the elements before it stay
            // added.
            for (Task value : values) {
                addRewardTasks(value);
            }
            return this;
        }
    }
}
