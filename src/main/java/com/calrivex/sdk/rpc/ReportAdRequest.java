/*
 * Carries an ad id and an event number as two unsigned varint fields and encodes, sizes, merges
 * and parses them. A builder copies the frozen default and sets either field; the runtime drives
 * parsing and merging through dynamicMethod, reading tags until the end of input. A field holding
 * 0 is never written, so a zero and an absent field read back the same.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.ReportAdRequest}: a show (1) or click (2) of an ad.
 */
public final class ReportAdRequest extends GeneratedMessageLite<ReportAdRequest, ReportAdRequest.Builder> {
    private static final ReportAdRequest DEFAULT_INSTANCE;
    private static volatile Parser<ReportAdRequest> PARSER;
    private int adId_;
    /**
     * Any int is accepted; nothing checks it against the event numbers.
     */
    private int event_;

    private ReportAdRequest() {
    }

    public int getAdId() { return adId_; }

    public int getEvent() { return event_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        // writeUInt32 sends the int's bit pattern, so a negative id becomes a large unsigned value
        // on the wire.
        if (adId_ != 0) output.writeUInt32(1, adId_);
        if (event_ != 0) output.writeUInt32(2, event_);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // An id of 300 needs a one-byte tag and a two-byte varint, adding 3; a negative int takes
        // 5 varint bytes.
        if (adId_ != 0) size += CodedOutputStream.computeUInt32Size(1, adId_);
        if (event_ != 0) size += CodedOutputStream.computeUInt32Size(2, event_);
        memoizedSerializedSize = size;
        return size;
    }

    public static ReportAdRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReportAdRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ReportAdRequest other = (ReportAdRequest) arg1;
                // When merging, a nonzero value from the other message replaces this one and a
                // zero leaves it; for example 5 merged with 0 stays 5.
                adId_ = visitor.visitInt(adId_ != 0, adId_, other.adId_ != 0, other.adId_);
                event_ = visitor.visitInt(event_ != 0, event_, other.event_ != 0, other.event_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // Tag 8 is field 1 and tag 16 field 2, both wire type 0; a field seen
                            // twice keeps its last value.
                            case 8: adId_ = input.readUInt32(); break;
                            case 16: event_ = input.readUInt32(); break;
                            // Unknown fields are skipped and dropped; skipField returns false on
                            // an end-group tag, which also ends the loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other read failures are turned into the protobuf exception type so the
                    // runtime sees one kind of failure with the partial message attached.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ReportAdRequest.class) {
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
        DEFAULT_INSTANCE = new ReportAdRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReportAdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ReportAdRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ReportAdRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite gives the builder its own instance first, so messages already built from it
         * don't change.
         */
        public Builder setAdId(int value) { copyOnWrite(); instance.adId_ = value; return this; }

        public Builder setEvent(int value) { copyOnWrite(); instance.event_ = value; return this; }
    }
}
