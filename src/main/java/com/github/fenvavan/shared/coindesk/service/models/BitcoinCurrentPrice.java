/*
 * Holds a current-price response: a map from string keys to BitcoinPrice entries, read and written
 * through kotlinx.serialization under the single serial field name "bpi". The nested $serializer
 * decodes an object in one of two ways: it loops over element indices, or it reads the one element
 * directly in sequential mode. It records in a bit mask whether "bpi" was seen and passes that
 * mask to the mask-checking constructor, which throws when the bit is clear. Encoding runs the
 * other way: serialize opens a structure and delegates to the static write, which emits the map
 * with a String-key, BitcoinPrice-value map serializer.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BitcoinCurrentPrice {
    /**
     * Single companion instance; callers reach the shared serializer through
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Serialized as "bpi"; each value goes through BitcoinPrice's own serializer. The constructor
     * does not null-check it, so hashCode guards for null.
     */
    private final Map<String, BitcoinPrice> prices;

    /**
     * Bit 0 of bitMask is set only when element 0 ("bpi") was decoded. For example, an input
     * object with no "bpi" key leaves the mask at 0, and since 0 & 1 == 0 MissingFieldException is
     * thrown; a mask of 1 or Integer.MAX_VALUE passes.
     */
    public BitcoinCurrentPrice(int bitMask, Map<String, BitcoinPrice> prices, SerializationConstructorMarker serializationConstructorMarker) {
        if ((bitMask & 1) == 0) {
            throw new MissingFieldException("bpi");
        } else {
            this.prices = prices;
        }
    }

    /**
     * Writes the only element, index 0. The map serializer built here has the same key and value
     * serializers as those in childSerializers and deserialize, so what is written can be read
     * back.
     */
    public static final void write(BitcoinCurrentPrice self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BitcoinPrice.$serializer.INSTANCE), self.prices);
    }

    public final Map<String, BitcoinPrice> getPrices() {
        return prices;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first, then compares the two maps with Intrinsics.areEqual, which also
        // treats two null maps as equal.
        if (this != other) {
            if (other instanceof BitcoinCurrentPrice) {
                BitcoinCurrentPrice price = (BitcoinCurrentPrice) other;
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
        Map<String, BitcoinPrice> prices = this.prices;
        // A null map hashes to 0, keeping hashCode consistent with equals, where two null maps are
        // equal.
        return prices != null ? prices.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BitcoinCurrentPrice(bpi=" + prices + ")";
    }

    /**
     * A stateless serializer shared as one static INSTANCE. Its descriptor declares one required
     * element, so index 0 is the only field it accepts.
     */
    public static final class $serializer implements GeneratedSerializer<BitcoinCurrentPrice> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor DESCRIPTOR;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count of 1 must agree with the single addElement call below; false marks
            // "bpi" as not optional.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.github.sampledev.shared.coindesk.service.models.BitcoinCurrentPrice", instance, 1);
            descriptor.addElement("bpi", false);
            DESCRIPTOR = descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BitcoinPrice.$serializer.INSTANCE)};
        }

        @Override
        public BitcoinCurrentPrice deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Map result = null;
            int bitMask = 0;
            // If the decoder does not read sequentially, indices are pulled until -1 marks the end
            // of the structure; otherwise the one element is read directly.
            if (!input.decodeSequentially()) {
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    }

                    if (index != 0) {
                        // Any index other than 0 is rejected, because the descriptor knows of no
                        // other field.
                        throw new UnknownFieldException(index);
                    }

                    // The map decoded so far is handed back as the previous value, so a repeated
                    // "bpi" key gets the earlier result instead of null.
                    result = input.decodeSerializableElement(descriptor, 0,
                            new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BitcoinPrice.$serializer.INSTANCE),
                            result);
                    // Marks "bpi" as seen; the OR leaves the bit set if the key appears again.
                    bitMask = 1 | bitMask;
                }
            } else {
                result = input.decodeSerializableElement(descriptor, 0,
                        new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, BitcoinPrice.$serializer.INSTANCE),
                        null);
                // Sequential mode reads every element, so all bits are set and the constructor's
                // check on bit 0 always passes.
                bitMask = Integer.MAX_VALUE;
            }

            // Closes the structure opened by beginStructure before the object is built.
            input.endStructure(descriptor);
            return new BitcoinCurrentPrice(bitMask, result, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, BitcoinCurrentPrice value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure and endStructure bracket the element that write emits; write itself
            // opens nothing.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            BitcoinCurrentPrice.write(value, output, descriptor);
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

        public final KSerializer<BitcoinCurrentPrice> serializer() {
            // Returns the shared instance rather than creating a serializer on each call.
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
