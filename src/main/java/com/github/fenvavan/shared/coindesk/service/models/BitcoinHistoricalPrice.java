/*
 * Holds a historical-price response: a map from string keys to Float values, read and written
 * through kotlinx.serialization under the single serial field name "bpi". The nested $serializer
 * decodes either by looping over element indices or in one sequential read. It tracks in a bit
 * mask whether "bpi" arrived and hands that mask to the constructor, which throws
 * MissingFieldException when the bit is clear. To encode, serialize opens a structure and calls
 * the static write, which emits the map with a String-key, Float-value map serializer.
 */
package com.github.fenvavan.shared.coindesk.service.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BitcoinHistoricalPrice {
    /**
     * Single companion instance through which callers obtain the shared serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Serialized as "bpi". It is not null-checked on construction, which is why hashCode handles
     * null.
     */
    private final Map<String, Float> prices;

    /**
     * bitMask bit 0 means "bpi" was decoded. For example, an object without "bpi" yields mask 0,
     * so the check 0 & 1 == 0 throws; masks 1 and Integer.MAX_VALUE both pass.
     */
    public BitcoinHistoricalPrice(int bitMask, Map<String, Float> prices, SerializationConstructorMarker serializationConstructorMarker) {
        if ((bitMask & 1) == 0) {
            throw new MissingFieldException("bpi");
        } else {
            this.prices = prices;
        }
    }

    /**
     * Emits index 0 with the same String-to-Float map serializer that childSerializers and
     * deserialize use, so encoded output decodes back to an equal map.
     */
    public static final void write(BitcoinHistoricalPrice self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, FloatSerializer.INSTANCE), self.prices);
    }

    public final Map<String, Float> getPrices() {
        return prices;
    }

    @Override
    public boolean equals(Object other) {
        // Returns true for the same reference, or for another BitcoinHistoricalPrice whose map
        // Intrinsics.areEqual finds equal, including both being null.
        if (this != other) {
            if (other instanceof BitcoinHistoricalPrice) {
                BitcoinHistoricalPrice price = (BitcoinHistoricalPrice) other;
                if (Intrinsics.areEqual(prices, price.prices)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, Float> prices = this.prices;
        // A null map hashes to 0, consistent with equals treating two null maps as equal.
        return prices != null ? prices.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BitcoinHistoricalPrice(bpi=" + prices + ")";
    }

    /**
     * One stateless shared INSTANCE; the descriptor lists a single required element, so only index
     * 0 is valid.
     */
    public static final class $serializer implements GeneratedSerializer<BitcoinHistoricalPrice> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor DESCRIPTOR;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The declared element count of 1 matches the one addElement call; false marks "bpi"
            // as required.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.github.sampledev.shared.coindesk.service.models.BitcoinHistoricalPrice", instance, 1);
            descriptor.addElement("bpi", false);
            DESCRIPTOR = descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, FloatSerializer.INSTANCE)};
        }

        @Override
        public BitcoinHistoricalPrice deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Map result = null;
            int bitMask = 0;
            // In non-sequential mode, indices are read until -1 ends the structure. In sequential
            // mode, the single element is decoded once without an index.
            if (!input.decodeSequentially()) {
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    }

                    if (index != 0) {
                        // Indices other than 0 have no field here and are rejected.
                        throw new UnknownFieldException(index);
                    }

                    // Passing the current result as the previous value means a repeated "bpi" key
                    // is decoded against the earlier map rather than null.
                    result = input.decodeSerializableElement(descriptor, 0, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, FloatSerializer.INSTANCE),
                            result);
                    // Sets bit 0; repeated keys leave it set.
                    bitMask = 1 | bitMask;
                }
            } else {
                result = input.decodeSerializableElement(descriptor, 0, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, FloatSerializer.INSTANCE), null);
                // All bits set, so the constructor's bit-0 check passes after a sequential read.
                bitMask = Integer.MAX_VALUE;
            }

            // Balances the beginStructure call before the object is constructed.
            input.endStructure(descriptor);
            return new BitcoinHistoricalPrice(bitMask, result, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, BitcoinHistoricalPrice value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // Opens the structure that write fills and the next line closes.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            BitcoinHistoricalPrice.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<BitcoinHistoricalPrice> serializer() {
            // Hands out the same shared instance on every call.
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
