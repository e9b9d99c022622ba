/*
 * Carries one enum value, the task type, as field 1 and converts it to and from protobuf bytes.
 * The raw number is stored, so a value with no TaskType constant survives a parse and a
 * re-serialize, and getType maps the number to a constant for callers. Parsing, size computation
 * and writing all treat 0 as the default, and the default is never put on the wire.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.TaskRequest}: the task type to list.
 */
public final class TaskRequest extends GeneratedMessageLite<TaskRequest, TaskRequest.Builder> {
    private static final TaskRequest DEFAULT_INSTANCE;
    private static volatile Parser<TaskRequest> PARSER;
    private int type_;

    private TaskRequest() {
    }

    public int getTypeValue() { return type_; }

    public TaskType getType() {
        TaskType result = TaskType.forNumber(type_);
        // Any number for which TaskType.forNumber returns null comes back as UNRECOGNIZED, while
        // getTypeValue still gives the raw number.
        return result == null ? TaskType.UNRECOGNIZED : result;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // When type_ is 0 the request writes zero bytes and parses back as 0. A value of 3 writes
        // tag 8 and then 3, which is two bytes.
        if (type_ != 0) output.writeEnum(1, type_);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (type_ != 0) size += CodedOutputStream.computeEnumSize(1, type_);
        memoizedSerializedSize = size;
        return size;
    }

    public static TaskRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TaskRequest();
            // A non-null result reports the request as initialized; no field is required, so there
            // is nothing to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TaskRequest other = (TaskRequest) arg1;
                // Each side passes non-zero as its presence flag, so the visitor sees a zero type
                // as unset.
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // Tag 8 is field 1 as a varint; readEnum keeps numbers that have no
                            // TaskType constant as they are.
                            case 8: type_ = input.readEnum(); break;
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // Breaks to the final return, the same way GET_DEFAULT_INSTANCE does.
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (TaskRequest.class) {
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
        // Built once when the class loads. makeImmutable runs the MAKE_IMMUTABLE case, which has
        // nothing to freeze for a single int.
        DEFAULT_INSTANCE = new TaskRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TaskRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TaskRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TaskRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setType(TaskType value) { return setTypeValue(value.getNumber()); }

        /**
         * copyOnWrite runs first so that a message this builder has already produced keeps its old
         * type.
         */
        public Builder setTypeValue(int value) { copyOnWrite(); instance.type_ = value; return this; }
    }
}
