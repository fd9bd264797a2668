/*
 * Holds the five codes 0 through 4 as constants and, through the annotated nested Adapter, reads
 * and writes them in JSON as plain integers. fromValue is the single lookup from number to
 * constant: it scans values() in declaration order and throws IllegalArgumentException for any
 * code outside 0 to 4.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedValidateType.Adapter.class)
public enum MISAWSDomainSharedValidateType
{
    /**
     * Each code is distinct, so at most one constant can match in fromValue; adding a constant
     * with a repeated code would make the earlier one shadow the later.
     */
    NUMBER_0(0),NUMBER_1(1),NUMBER_2(2),NUMBER_3(3),NUMBER_4(4);

    private Integer value;
    MISAWSDomainSharedValidateType(Integer value)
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
    public static MISAWSDomainSharedValidateType fromValue(Integer value)
    {
        for(MISAWSDomainSharedValidateType b : MISAWSDomainSharedValidateType.values())
        {
            if (b.value.equals(value))
            {
                return b;
            }
        }
        throw new IllegalArgumentException(MiscUtilsKt.concatIntegerWrapper("Unexpected value '", value, "'"));
    }
    public static class Adapter extends TypeAdapter<MISAWSDomainSharedValidateType> {
        @Override
        public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedValidateType enumeration) throws IOException
        {
            jsonWriter.value(enumeration.getValue());
        }
        @Override
        public MISAWSDomainSharedValidateType read(final JsonReader jsonReader) throws IOException
        {
            Integer value  = jsonReader.nextInt();
            return MISAWSDomainSharedValidateType.fromValue(value);
        }
    }
}
