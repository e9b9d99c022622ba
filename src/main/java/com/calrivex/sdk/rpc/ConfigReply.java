/*
 * Holds the reply that carries key-value settings, upgrade flags and text, two category lists, ad
 * providers and ads, and converts it to and from the protobuf wire format. Every path that writes
 * to the map or a list first reassigns the field through RepeatedFields.mutable, and
 * MAKE_IMMUTABLE later replaces each one with the result of RepeatedFields.immutable; the static
 * block applies that to DEFAULT_INSTANCE before anything uses it. Parsing enters
 * MERGE_FROM_STREAM, which appends one element per repeated record, while Builder adds and puts in
 * the same mutable-then-write order. writeTo and getSerializedSize must emit the same records,
 * because the cached size is used before writing.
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
import java.util.Map;

/**
 * Protobuf-lite message {@code rpc.ConfigReply}: settings (kvs), upgrade, channels and ads.
 * Repeated fields are plain Lists and kvs a plain Map, so that Gson can store it and read it back.
 */
public final class ConfigReply extends GeneratedMessageLite<ConfigReply, ConfigReply.Builder> {
    private static final ConfigReply DEFAULT_INSTANCE;
    private static volatile Parser<ConfigReply> PARSER;
    /**
     * Settings map, field 1; on the wire each entry is its own length-delimited record, so an
     * empty map costs no bytes.
     */
    private Map<String, String> kvs_ = RepeatedFields.emptyMap();
    private String flId_ = "";
    /**
     * Booleans count as present only when true, so false is never written and reads back as false.
     */
    private boolean needUpgrade_;
    private boolean forceUpgrade_;
    private String upgradeUrl_ = "";
    private String upgradeTip_ = "";
    /**
     * Starts as emptyProtobufList(); code that adds to it first reassigns it through
     * RepeatedFields.mutable, as both the parse branch and Builder do.
     */
    private List<Category> newsCategories_ = emptyProtobufList();
    private List<Category> videoCategories_ = emptyProtobufList();
    private List<AdProvider> adProviders_ = emptyProtobufList();
    private List<Ad> ads_ = emptyProtobufList();

    private ConfigReply() {
    }

    /**
     * Returns the field itself, which after MAKE_IMMUTABLE is whatever RepeatedFields.immutable
     * produced.
     */
    public Map<String, String> getKvsMap() { return kvs_; }

    public String getFlId() { return flId_; }

    public boolean getNeedUpgrade() { return needUpgrade_; }

    public boolean getForceUpgrade() { return forceUpgrade_; }

    public String getUpgradeUrl() { return upgradeUrl_; }

    public String getUpgradeTip() { return upgradeTip_; }

    public List<Category> getNewsCategoriesList() { return newsCategories_; }

    /**
     * index must lie between 0 and the list size minus 1; outside that, the List's get throws
     * IndexOutOfBoundsException.
     */
    public Category getNewsCategories(int index) { return newsCategories_.get(index); }

    public List<Category> getVideoCategoriesList() { return videoCategories_; }

    public Category getVideoCategories(int index) { return videoCategories_.get(index); }

    public List<AdProvider> getAdProvidersList() { return adProviders_; }

    public List<Ad> getAdsList() { return ads_; }

    public Ad getAds(int index) { return ads_.get(index); }

    /**
     * Writes field 1 through RepeatedFields.writeMap, then each scalar only when it is
     * non-default, then every list element as its own record in list order; for example, three
     * news categories give three field-7 records, and empty lists write nothing.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        RepeatedFields.writeMap(output, 1, kvs_);
        if (!flId_.isEmpty()) output.writeString(2, flId_);
        if (needUpgrade_) output.writeBool(3, needUpgrade_);
        if (forceUpgrade_) output.writeBool(4, forceUpgrade_);
        if (!upgradeUrl_.isEmpty()) output.writeString(5, upgradeUrl_);
        if (!upgradeTip_.isEmpty()) output.writeString(6, upgradeTip_);
        for (Category value : newsCategories_) output.writeMessage(7, value);
        for (Category value : videoCategories_) output.writeMessage(8, value);
        for (AdProvider value : adProviders_) output.writeMessage(9, value);
        for (Ad value : ads_) output.writeMessage(10, value);
    }

    /**
     * Mirrors writeTo record for record, using RepeatedFields.mapSize for the map; a change to one
     * must be made to the other, or the cached size will not match the bytes written.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        size += RepeatedFields.mapSize(1, kvs_);
        if (!flId_.isEmpty()) size += CodedOutputStream.computeStringSize(2, flId_);
        if (needUpgrade_) size += CodedOutputStream.computeBoolSize(3, needUpgrade_);
        if (forceUpgrade_) size += CodedOutputStream.computeBoolSize(4, forceUpgrade_);
        if (!upgradeUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(5, upgradeUrl_);
        if (!upgradeTip_.isEmpty()) size += CodedOutputStream.computeStringSize(6, upgradeTip_);
        for (Category value : newsCategories_) size += CodedOutputStream.computeMessageSize(7, value);
        for (Category value : videoCategories_) size += CodedOutputStream.computeMessageSize(8, value);
        for (AdProvider value : adProviders_) size += CodedOutputStream.computeMessageSize(9, value);
        for (Ad value : ads_) size += CodedOutputStream.computeMessageSize(10, value);
        memoizedSerializedSize = size;
        return size;
    }

    public static ConfigReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Runtime dispatch for each operation; branches that break return DEFAULT_INSTANCE at the end.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigReply();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Runs when the message is made immutable and replaces the map and every list with the
            // result of RepeatedFields.immutable; the scalar fields need no such step.
            case MAKE_IMMUTABLE:
                kvs_ = RepeatedFields.immutable(kvs_);
                newsCategories_ = RepeatedFields.immutable(newsCategories_);
                videoCategories_ = RepeatedFields.immutable(videoCategories_);
                adProviders_ = RepeatedFields.immutable(adProviders_);
                ads_ = RepeatedFields.immutable(ads_);
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges or compares field by field. Collections go through RepeatedFields.of before
            // visitMap and visitList, and booleans pass their own value as the presence flag, so
            // false is treated as absent.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ConfigReply other = (ConfigReply) arg1;
                kvs_ = visitor.visitMap(RepeatedFields.of(kvs_), RepeatedFields.of(other.kvs_));
                flId_ = visitor.visitString(!flId_.isEmpty(), flId_, !other.flId_.isEmpty(), other.flId_);
                needUpgrade_ = visitor.visitBoolean(needUpgrade_, needUpgrade_, other.needUpgrade_, other.needUpgrade_);
                forceUpgrade_ = visitor.visitBoolean(forceUpgrade_, forceUpgrade_, other.forceUpgrade_, other.forceUpgrade_);
                upgradeUrl_ = visitor.visitString(!upgradeUrl_.isEmpty(), upgradeUrl_, !other.upgradeUrl_.isEmpty(), other.upgradeUrl_);
                upgradeTip_ = visitor.visitString(!upgradeTip_.isEmpty(), upgradeTip_, !other.upgradeTip_.isEmpty(), other.upgradeTip_);
                newsCategories_ = visitor.visitList(RepeatedFields.of(newsCategories_), RepeatedFields.of(other.newsCategories_));
                videoCategories_ = visitor.visitList(RepeatedFields.of(videoCategories_), RepeatedFields.of(other.videoCategories_));
                adProviders_ = visitor.visitList(RepeatedFields.of(adProviders_), RepeatedFields.of(other.adProviders_));
                ads_ = visitor.visitList(RepeatedFields.of(ads_), RepeatedFields.of(other.ads_));
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                try {
                    // Repeated fields accumulate: two tag-58 records on the wire give a
                    // two-element news list in wire order, while a repeated scalar tag overwrites
                    // the earlier value.
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // Tag 10 is field 1 with wire type 2; each occurrence adds one entry,
                            // read by RepeatedFields.readEntry.
                            case 10:
                                kvs_ = RepeatedFields.mutable(kvs_);
                                RepeatedFields.readEntry(input, kvs_);
                                break;
                            case 18: flId_ = input.readStringRequireUtf8(); break;
                            case 24: needUpgrade_ = input.readBool(); break;
                            case 32: forceUpgrade_ = input.readBool(); break;
                            case 42: upgradeUrl_ = input.readStringRequireUtf8(); break;
                            case 50: upgradeTip_ = input.readStringRequireUtf8(); break;
                            case 58:
                                newsCategories_ = RepeatedFields.mutable(newsCategories_);
                                // Nested messages are parsed with the same extension registry that
                                // came in as arg1.
                                newsCategories_.add(input.readMessage(Category.parser(), registry));
                                break;
                            case 66:
                                videoCategories_ = RepeatedFields.mutable(videoCategories_);
                                videoCategories_.add(input.readMessage(Category.parser(), registry));
                                break;
                            case 74:
                                adProviders_ = RepeatedFields.mutable(adProviders_);
                                adProviders_.add(input.readMessage(AdProvider.parser(), registry));
                                break;
                            case 82:
                                ads_ = RepeatedFields.mutable(ads_);
                                ads_.add(input.readMessage(Ad.parser(), registry));
                                break;
                            // Unknown fields are skipped and lost; an end-group tag also ends the
                            // loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod declares no checked exceptions; the partly
                    // read message goes along with the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // At most one parser is built, and because PARSER is volatile other threads see it
                // once it is set.
                if (PARSER == null) {
                    synchronized (ConfigReply.class) {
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
        // Making it immutable here passes DEFAULT_INSTANCE's empty collections through
        // RepeatedFields.immutable before any builder starts from it.
        DEFAULT_INSTANCE = new ConfigReply();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ConfigReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConfigReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Every change calls copyOnWrite first, so a message already returned by build() keeps its
     * values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ConfigReply, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder putKvs(String key, String value) {
            // Both key and value must be non-null; the check runs before copyOnWrite, so a refused
            // call changes nothing. A repeated key replaces the earlier value, as Map.put does.
            if (key == null || value == null) throw new NullPointerException();
            copyOnWrite();
            // Reassigned through RepeatedFields.mutable before put, the same step the parse branch
            // takes before readEntry.
            instance.kvs_ = RepeatedFields.mutable(instance.kvs_);
            instance.kvs_.put(key, value);
            return this;
        }

        public Builder setNeedUpgrade(boolean value) { copyOnWrite(); instance.needUpgrade_ = value; return this; }

        public Builder setUpgradeUrl(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.upgradeUrl_ = value;
            return this;
        }

        public Builder setUpgradeTip(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.upgradeTip_ = value;
            return this;
        }

        /**
         * Appends at the end; list order is the order in which writeTo sends the field-7 records.
         */
        public Builder addNewsCategories(Category value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.newsCategories_ = RepeatedFields.mutable(instance.newsCategories_);
            instance.newsCategories_.add(value);
            return this;
        }

        public Builder addAdProviders(AdProvider value) {
            // Null is refused because writeTo and getSerializedSize hand each element to the
            // stream as a message.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.adProviders_ = RepeatedFields.mutable(instance.adProviders_);
            instance.adProviders_.add(value);
            return this;
        }

        public Builder addAds(Ad value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.ads_ = RepeatedFields.mutable(instance.ads_);
            instance.ads_.add(value);
            return this;
        }
    }
}
