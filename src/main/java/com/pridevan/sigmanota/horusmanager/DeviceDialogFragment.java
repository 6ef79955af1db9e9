package com.pridevan.sigmanota.horusmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;

import app.fragment.BaseFragment;
import horus.support.DeviceInfo;

/**
 * The Horus Manager's device dialog (nav destination deviceDialogFragment), opened from a row of
 * the device scan with the arguments SelectedDevice (DeviceInfo), macAddress and isDordeMex. It
 * shows the device and hands the same arguments on to the connected-device screen or to the
 * configuration screen.
 */
public class DeviceDialogFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        Bundle args = requireArguments();
        DeviceInfo device = (DeviceInfo) args.getSerializable("SelectedDevice");
        String macAddress = args.getString("macAddress");
        ((TextView) view.findViewById(R.id.device_dialog_title)).setText(device != null ? device.getId() : macAddress);
        String type = device != null ? device.getType() : null;
        ((TextView) view.findViewById(R.id.device_dialog_info)).setText(
                (args.getBoolean("isDordeMex") ? "HORUS ID" : "HORUS LR") + " - " + macAddress + (type != null ? " - " + type : ""));
        view.findViewById(R.id.device_dialog_connect).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.action_deviceDialogFragment_to_connectedDeviceFragment, args));
        view.findViewById(R.id.device_dialog_config).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.action_deviceDialogFragment_to_configurazioneHorusFragment, args));
    }
}
