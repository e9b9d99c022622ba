/*
 * Converts the plain List and Map fields of the message classes into the protobuf-lite list and
 * map types the runtime requires. The of methods copy a foreign collection into a new runtime
 * container, mutable returns a writable one, and immutable freezes it. writeMap, mapSize and
 * readEntry encode and decode a string map as repeated key/value entry records.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Support for the hand-written messages of this package. Their repeated fields are plain Lists and
 * their map field a plain Map, so that Gson can read a stored message back (it fills such fields
 * with an ArrayList or a LinkedHashMap); the runtime's visitors want its own list and map types,
 * which these methods give.
 */
final class RepeatedFields {

    private RepeatedFields() {
    }

    @SuppressWarnings("unchecked")
    static <E> Internal.ProtobufList<E> of(List<E> list) {
        // A list already of the runtime type is returned as is; any other list is copied element
        // by element into a new Copy, so later changes to the original don't reach it.
        return list instanceof Internal.ProtobufList ? (Internal.ProtobufList<E>) list : new Copy<>(list);
    }

    static <E> Internal.ProtobufList<E> mutable(List<E> list) {
        Internal.ProtobufList<E> result = of(list);
        // A frozen list is replaced by a writable copy, asked for room for ten more elements; a
        // writable one is returned itself, so callers must store the result.
        return result.isModifiable() ? result : result.mutableCopyWithCapacity(result.size() + 10);
    }

    static <E> List<E> immutable(List<E> list) {
        Internal.ProtobufList<E> result = of(list);
        result.makeImmutable();
        return result;
    }

    static MapFieldLite<String, String> emptyMap() {
        return MapFieldLite.emptyMapField();
    }

    static MapFieldLite<String, String> of(Map<String, String> map) {
        if (map instanceof MapFieldLite) {
            return (MapFieldLite<String, String>) map;
        }
        MapFieldLite<String, String> result = emptyMap().mutableCopy();
        result.putAll(map);
        return result;
    }

    static MapFieldLite<String, String> mutable(Map<String, String> map) {
        MapFieldLite<String, String> result = of(map);
        return result.isMutable() ? result : result.mutableCopy();
    }

    static Map<String, String> immutable(Map<String, String> map) {
        MapFieldLite<String, String> result = of(map);
        result.makeImmutable();
        return result;
    }

    /** A map field goes on the wire as one entry message (key = 1, value = 2) per pair. */
    static void writeMap(CodedOutputStream output, int number, Map<String, String> map) throws IOException {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            output.writeTag(number, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            // The length prefix comes from entrySize, so it must count exactly the two strings
            // written next; both are written even when empty.
            output.writeUInt32NoTag(entrySize(entry));
            output.writeString(1, entry.getKey());
            output.writeString(2, entry.getValue());
        }
    }

    static int mapSize(int number, Map<String, String> map) {
        int size = 0;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            int entrySize = entrySize(entry);
            // For field 3 and the pair ("a", "b"): each string costs tag 1 + length 1 + 1 byte =
            // 3, the entry 6, and with its own tag and length prefix the record takes 8 bytes.
            size += CodedOutputStream.computeTagSize(number) + CodedOutputStream.computeUInt32SizeNoTag(entrySize) + entrySize;
        }
        return size;
    }

    private static int entrySize(Map.Entry<String, String> entry) {
        return CodedOutputStream.computeStringSize(1, entry.getKey()) + CodedOutputStream.computeStringSize(2, entry.getValue());
    }

    static void readEntry(CodedInputStream input, Map<String, String> map) throws IOException {
        // Expects the entry's tag already read; the limit makes readTag return 0 at the entry's
        // end, and popLimit restores the outer limit.
        int limit = input.pushLimit(input.readRawVarint32());
        String key = "";
        String value = "";
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == 10) {
                key = input.readStringRequireUtf8();
            } else if (tag == 18) {
                value = input.readStringRequireUtf8();
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        input.popLimit(limit);
        // A missing key or value stays the empty string, and a key seen twice keeps the later
        // value.
        map.put(key, value);
    }

    /** A list that Gson made, taken into the runtime's list type. */
    private static final class Copy<E> extends ArrayList<E> implements Internal.ProtobufList<E> {
        private boolean modifiable = true;

        Copy(Collection<E> list) {
            super(list);
        }

        public void makeImmutable() {
            // Sets the flag that isModifiable reports, which makes mutable hand out a new Copy
            // instead of this one.
            modifiable = false;
        }

        public boolean isModifiable() {
            return modifiable;
        }

        public Internal.ProtobufList<E> mutableCopyWithCapacity(int capacity) {
            return new Copy<>(this);
        }
    }
}
