/*
 * Carries a list of WithdrawItem messages as repeated field 1, written in list order, one
 * length-delimited entry per element. The list starts as the shared empty protobuf list and is
 * passed through RepeatedFields.mutable before each add, both while parsing and in the Builder.
 * MAKE_IMMUTABLE replaces it with RepeatedFields.immutable, and the static block applies that to
 * DEFAULT_INSTANCE. Parsing appends one element per occurrence of tag 10, so input holding the
 * field several times yields all of them in order.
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
 * Protobuf-lite message {@code rpc.WithdrawItemReply}: the amounts one can withdraw.
 */
public final class WithdrawItemReply extends GeneratedMessageLite<WithdrawItemReply, WithdrawItemReply.Builder> {
    private static final WithdrawItemReply DEFAULT_INSTANCE;
    private static volatile Parser<WithdrawItemReply> PARSER;
    /**
     * Begins as emptyProtobufList, the shared empty list, which is why every add path first passes
     * it through RepeatedFields.mutable.
     */
    private List<WithdrawItem> items_ = emptyProtobufList();

    private WithdrawItemReply() {
    }

    /**
     * Returns the field itself rather than a copy.
     */
    public List<WithdrawItem> getItemsList() { return items_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty list writes nothing; each element is written with its own tag and length
        // prefix.
        for (WithdrawItem value : items_) output.writeMessage(1, value);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each entry costs tag, length varint and the element's size: an element of 5 bytes adds 1
        // + 1 + 5 = 7, and two such elements give 14.
        for (WithdrawItem value : items_) size += CodedOutputStream.computeMessageSize(1, value);
        memoizedSerializedSize = size;
        return size;
    }

    public static WithdrawItemReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WithdrawItemReply();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Done once building or parsing finishes, so the list held by a finished message
                // is the RepeatedFields.immutable result.
                items_ = RepeatedFields.immutable(items_);
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WithdrawItemReply other = (WithdrawItemReply) arg1;
                // Both sides go through RepeatedFields.of before the visitor chooses or combines
                // them.
                items_ = visitor.visitList(RepeatedFields.of(items_), RepeatedFields.of(other.items_));
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                // The registry is passed on so each nested WithdrawItem is parsed with it.
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // 10 = 1 << 3 | 2: field 1, length-delimited.
                            case 10:
                                items_ = RepeatedFields.mutable(items_);
                                // Each occurrence appends, so parsing never replaces items already
                                // read.
                                items_.add(input.readMessage(WithdrawItem.parser(), registry));
                                break;
                            // Unknown fields are skipped and not kept; an end-group tag stops the
                            // loop.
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
                    synchronized (WithdrawItemReply.class) {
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
        DEFAULT_INSTANCE = new WithdrawItemReply();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WithdrawItemReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WithdrawItemReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WithdrawItemReply, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addItems(WithdrawItem value) {
            // A null element is refused before copyOnWrite, so the message is left unchanged.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.items_ = RepeatedFields.mutable(instance.items_);
            instance.items_.add(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends WithdrawItem> values) {
            // Adds one at a time through addItems, so a null element throws after the earlier
            // elements have already been added; a null iterable throws from the for-each.
            for (WithdrawItem value : values) {
                addItems(value);
            }
            return this;
        }
    }
}
