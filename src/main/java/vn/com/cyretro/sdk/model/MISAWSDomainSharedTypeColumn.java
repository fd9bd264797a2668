/*
 * Converts between the integer codes 1 and 2 and the two constants, and makes Gson read and write
 * the constant as that plain number through the annotated nested Adapter. Reading pulls an int
 * from the stream and hands it to fromValue, which returns the constant whose stored value matches
 * and throws IllegalArgumentException otherwise.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedTypeColumn.Adapter.class)
public enum MISAWSDomainSharedTypeColumn
{
    NUMBER_1(1),NUMBER_2(2);

    private Integer value;
    MISAWSDomainSharedTypeColumn(Integer value)
    {
        this.value = value;
    }
    public Integer getValue()
    {
        return value;
    }
    @Override
    public String toString()
    {
        return String.valueOf(value);
    }
    public static MISAWSDomainSharedTypeColumn fromValue(Integer value)
    {
        for(MISAWSDomainSharedTypeColumn b : MISAWSDomainSharedTypeColumn.values())
        {
            if (b.value.equals(value))
            {
                return b;
            }
        }
        // Reached for any number other than 1 or 2, such as 3, and also for a null argument, since
        // equals(null) is false for every constant.
        throw new IllegalArgumentException(MiscUtilsKt.concatIntegerWrapper("Unexpected value '", value, "'"));
    }
    public static class Adapter extends TypeAdapter<MISAWSDomainSharedTypeColumn> {
        @Override
        public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedTypeColumn enumeration) throws IOException
        {
            jsonWriter.value(enumeration.getValue());
        }
        @Override
        public MISAWSDomainSharedTypeColumn read(final JsonReader jsonReader) throws IOException
        {
            Integer value  = jsonReader.nextInt();
            return MISAWSDomainSharedTypeColumn.fromValue(value);
        }
    }
}
