/*
 * Holds one ad provider record (a numeric id, a provider-type enum number, a name and an app id)
 * and converts it to and from the protobuf wire format. Values are set only through Builder, which
 * writes into a copy of the frozen shared default instance. writeTo and getSerializedSize emit a
 * field only when it differs from zero or the empty string, and the MERGE_FROM_STREAM branch of
 * dynamicMethod reads fields back by tag. Every other protobuf-lite operation is dispatched
 * through dynamicMethod against DEFAULT_INSTANCE, including handing out the lazily created parser.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.AdProvider}: an ad network and its app id.
 */
public final class AdProvider extends GeneratedMessageLite<AdProvider, AdProvider.Builder> {
    private static final AdProvider DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request. It is volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<AdProvider> PARSER;
    private int id_;
    /**
     * Holds the raw enum number, even one AdProviderType has no constant for, so the number
     * survives a parse-and-write round trip.
     */
    private int type_;
    private String name_ = "";
    private String appId_ = "";

    private AdProvider() {
    }

    public int getId() { return id_; }

    public int getTypeValue() { return type_; }

    public AdProviderType getType() {
        // Numbers with no constant map to UNRECOGNIZED. With type_ 9, getType gives UNRECOGNIZED
        // while getTypeValue still gives 9.
        AdProviderType result = AdProviderType.forNumber(type_);
        return result == null ? AdProviderType.UNRECOGNIZED : result;
    }

    public String getName() { return name_; }

    public String getAppId() { return appId_; }

    /**
     * Zero and empty values are left out, so a reader cannot tell an unset field from one set to 0
     * or "".
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (id_ != 0) output.writeUInt32(1, id_);
        if (type_ != 0) output.writeEnum(2, type_);
        if (!name_.isEmpty()) output.writeString(3, name_);
        if (!appId_.isEmpty()) output.writeString(4, appId_);
    }

    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed. The cached size must count exactly
        // what writeTo writes, under the same conditions.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: id_ 5 takes one tag byte plus one value byte, 2 in all; name "abc" takes tag,
        // length and three bytes, 5 in all.
        if (id_ != 0) size += CodedOutputStream.computeUInt32Size(1, id_);
        if (type_ != 0) size += CodedOutputStream.computeEnumSize(2, type_);
        if (!name_.isEmpty()) size += CodedOutputStream.computeStringSize(3, name_);
        if (!appId_.isEmpty()) size += CodedOutputStream.computeStringSize(4, appId_);
        memoizedSerializedSize = size;
        return size;
    }

    public static AdProvider parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AdProvider();
            // Any non-null answer reports the message as initialized. Nothing here is checked for
            // presence.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AdProvider other = (AdProvider) arg1;
                // The visitor gets a has flag for each side, which is whether the value is nonzero
                // or nonempty, so a zero in other counts as absent.
                id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                appId_ = visitor.visitString(!appId_.isEmpty(), appId_, !other.appId_.isEmpty(), other.appId_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        // A tag is the field number shifted left three bits plus the wire type. So
                        // 8 is field 1 varint, 16 is field 2 varint, 26 is field 3
                        // length-delimited and 34 is field 4. readTag gives 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            case 8: id_ = input.readUInt32(); break;
                            case 16: type_ = input.readEnum(); break;
                            case 26: name_ = input.readStringRequireUtf8(); break;
                            case 34: appId_ = input.readStringRequireUtf8(); break;
                            // Unknown fields are skipped and not kept. skipField returns false on
                            // an end-group tag, which also ends the loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the error is wrapped and
                    // carries the partly filled message with it.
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
                    synchronized (AdProvider.class) {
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
        DEFAULT_INSTANCE = new AdProvider();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AdProvider getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AdProvider> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AdProvider, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(int value) { copyOnWrite(); instance.id_ = value; return this; }

        public Builder setType(AdProviderType value) { return setTypeValue(value.getNumber()); }

        public Builder setTypeValue(int value) { copyOnWrite(); instance.type_ = value; return this; }

        public Builder setName(String value) {
            // A null is rejected before copyOnWrite, so the builder is left unchanged.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.name_ = value;
            return this;
        }

        public Builder setAppId(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.appId_ = value;
            return this;
        }
    }
}
