/*
 * Keeps ten protobuf fields in plain Java fields. writeTo encodes them and getSerializedSize sizes
 * them, both in field-number order; parsing, merging, building and parser creation go through
 * dynamicMethod, which the protobuf-lite runtime calls with a MethodToInvoke. One immutable
 * DEFAULT_INSTANCE, made in the static block, seeds every Builder and the shared parser. backups_
 * nests Ads of this same type, parsed recursively with Ad.parser().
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
 * Protobuf-lite message {@code rpc.Ad}: one configured ad and the ads to try when it gets none.
 * Repeated fields are plain Lists, so that Gson can store the config and read it back.
 */
public final class Ad extends GeneratedMessageLite<Ad, Ad.Builder> {
    /**
     * Created and frozen in the static block before any other use; newBuilder, parseFrom and
     * GET_PARSER all start from it.
     */
    private static final Ad DEFAULT_INSTANCE;
    private static volatile Parser<Ad> PARSER;
    /**
     * The fields start at their defaults, 0 or "", and a field at its default counts as absent in
     * writeTo, getSerializedSize and VISIT.
     */
    private int id_;
    private String name_ = "";
    /**
     * Enum fields keep the raw number, so a value this build does not know survives parsing and
     * writing.
     */
    private int type_;
    private int pageType_;
    private int providerId_;
    private int style_;
    private String contentUrl_ = "";
    private String jumpUrl_ = "";
    private String placementId_ = "";
    /**
     * Starts as the shared empty protobuf list; parsing and addBackups both pass it through
     * RepeatedFields.mutable before each add.
     */
    private List<Ad> backups_ = emptyProtobufList();

    private Ad() {
    }

    public int getId() { return id_; }

    public String getName() { return name_; }

    public int getTypeValue() { return type_; }

    /**
     * forNumber gives null for a number this enum does not know. That case returns UNRECOGNIZED,
     * while getTypeValue still gives the raw number, e.g. 99.
     */
    public AdType getType() {
        AdType result = AdType.forNumber(type_);
        return result == null ? AdType.UNRECOGNIZED : result;
    }

    public int getPageTypeValue() { return pageType_; }

    public AdPageType getPageType() {
        AdPageType result = AdPageType.forNumber(pageType_);
        return result == null ? AdPageType.UNRECOGNIZED : result;
    }

    public int getProviderId() { return providerId_; }

    /**
     * Style has only the raw-number getter; the Builder accepts either an AdStyle or an int.
     */
    public int getStyleValue() { return style_; }

    public String getContentUrl() { return contentUrl_; }

    public String getJumpUrl() { return jumpUrl_; }

    public String getPlacementId() { return placementId_; }

    public List<Ad> getBackupsList() { return backups_; }

    public Ad getBackups(int index) { return backups_.get(index); }

    /**
     * Writes only non-default fields, so an Ad with id 0 and every string empty encodes as zero
     * bytes. Example: id 5 is written as tag byte 8 followed by varint 5. Each backup is written
     * as a length-delimited nested message under field 10.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (id_ != 0) output.writeUInt32(1, id_);
        if (!name_.isEmpty()) output.writeString(2, name_);
        if (type_ != 0) output.writeEnum(3, type_);
        if (pageType_ != 0) output.writeEnum(4, pageType_);
        if (providerId_ != 0) output.writeUInt32(5, providerId_);
        if (style_ != 0) output.writeEnum(6, style_);
        if (!contentUrl_.isEmpty()) output.writeString(7, contentUrl_);
        if (!jumpUrl_.isEmpty()) output.writeString(8, jumpUrl_);
        if (!placementId_.isEmpty()) output.writeString(9, placementId_);
        for (Ad value : backups_) output.writeMessage(10, value);
    }

    /**
     * Must skip exactly the fields writeTo skips; otherwise the length prefix written for this Ad
     * as someone's backup would not match its bytes. A value of -1 in memoizedSerializedSize means
     * not yet computed; after that the cached total is returned.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (id_ != 0) size += CodedOutputStream.computeUInt32Size(1, id_);
        if (!name_.isEmpty()) size += CodedOutputStream.computeStringSize(2, name_);
        if (type_ != 0) size += CodedOutputStream.computeEnumSize(3, type_);
        if (pageType_ != 0) size += CodedOutputStream.computeEnumSize(4, pageType_);
        if (providerId_ != 0) size += CodedOutputStream.computeUInt32Size(5, providerId_);
        if (style_ != 0) size += CodedOutputStream.computeEnumSize(6, style_);
        if (!contentUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(7, contentUrl_);
        if (!jumpUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(8, jumpUrl_);
        if (!placementId_.isEmpty()) size += CodedOutputStream.computeStringSize(9, placementId_);
        for (Ad value : backups_) size += CodedOutputStream.computeMessageSize(10, value);
        memoizedSerializedSize = size;
        return size;
    }

    public static Ad parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The protobuf-lite runtime routes each generic operation through here; arg0 and arg1 carry
     * the visitor, stream or registry that the chosen case needs.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Ad();
            // A non-null answer tells the runtime the message is initialized; this message has no
            // required fields to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Ints and Strings are already immutable, so only the repeated list needs freezing.
            case MAKE_IMMUTABLE:
                backups_ = RepeatedFields.immutable(backups_);
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Ad other = (Ad) arg1;
                // Each field passes, for both sides, whether it is set (non-zero or non-empty), so
                // a merge or equality visitor can treat defaults as absent.
                id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                pageType_ = visitor.visitInt(pageType_ != 0, pageType_, other.pageType_ != 0, other.pageType_);
                providerId_ = visitor.visitInt(providerId_ != 0, providerId_, other.providerId_ != 0, other.providerId_);
                style_ = visitor.visitInt(style_ != 0, style_, other.style_ != 0, other.style_);
                contentUrl_ = visitor.visitString(!contentUrl_.isEmpty(), contentUrl_, !other.contentUrl_.isEmpty(), other.contentUrl_);
                jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_, !other.jumpUrl_.isEmpty(), other.jumpUrl_);
                placementId_ = visitor.visitString(!placementId_.isEmpty(), placementId_, !other.placementId_.isEmpty(), other.placementId_);
                backups_ = visitor.visitList(RepeatedFields.of(backups_), RepeatedFields.of(other.backups_));
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                try {
                    for (boolean done = false; !done; ) {
                        // A tag is the field number shifted left three bits plus the wire type.
                        // For example, 8 is field 1 as a varint (1<<3|0), 18 is field 2
                        // length-delimited (2<<3|2), and 82 is field 10 length-delimited. A tag of
                        // 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            case 8: id_ = input.readUInt32(); break;
                            case 18: name_ = input.readStringRequireUtf8(); break;
                            case 24: type_ = input.readEnum(); break;
                            case 32: pageType_ = input.readEnum(); break;
                            case 40: providerId_ = input.readUInt32(); break;
                            case 48: style_ = input.readEnum(); break;
                            case 58: contentUrl_ = input.readStringRequireUtf8(); break;
                            case 66: jumpUrl_ = input.readStringRequireUtf8(); break;
                            case 74: placementId_ = input.readStringRequireUtf8(); break;
                            // Each occurrence of field 10 appends one nested Ad parsed with the
                            // same parser, so the backups keep their wire order.
                            case 82:
                                backups_ = RepeatedFields.mutable(backups_);
                                backups_.add(input.readMessage(Ad.parser(), registry));
                                break;
                            // Unknown tags are skipped; skipField returns false on an end-group
                            // tag, which also ends the loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave wrapped
                    // in a RuntimeException that carries this partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // Breaks to the shared return of DEFAULT_INSTANCE below; the fields read so far
                // stay in this instance.
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on Ad.class with the volatile PARSER: the unsynchronized
                // read skips the lock once a parser exists, and the second check keeps two threads
                // from each making one.
                if (PARSER == null) {
                    synchronized (Ad.class) {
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
        DEFAULT_INSTANCE = new Ad();
        // Freezing the default instance keeps setters and parsing from ever changing the object
        // that every Builder and the parser start from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Ad getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Ad> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Ad, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs before each change, so a message already returned by build() is copied
         * rather than altered.
         */
        public Builder setId(int value) { copyOnWrite(); instance.id_ = value; return this; }

        public Builder setName(String value) {
            // Null is refused before copyOnWrite, so a failed call leaves the builder as it was.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.name_ = value;
            return this;
        }

        public Builder setType(AdType value) { return setTypeValue(value.getNumber()); }

        public Builder setTypeValue(int value) { copyOnWrite(); instance.type_ = value; return this; }

        public Builder setPageType(AdPageType value) { return setPageTypeValue(value.getNumber()); }

        public Builder setPageTypeValue(int value) { copyOnWrite(); instance.pageType_ = value; return this; }

        public Builder setProviderId(int value) { copyOnWrite(); instance.providerId_ = value; return this; }

        public Builder setStyle(AdStyle value) { return setStyleValue(value.getNumber()); }

        public Builder setStyleValue(int value) { copyOnWrite(); instance.style_ = value; return this; }

        public Builder setContentUrl(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.contentUrl_ = value;
            return this;
        }

        public Builder setJumpUrl(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.jumpUrl_ = value;
            return this;
        }

        public Builder setPlacementId(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.placementId_ = value;
            return this;
        }

        public Builder addBackups(Ad value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.backups_ = RepeatedFields.mutable(instance.backups_);
            instance.backups_.add(value);
            return this;
        }
    }
}
