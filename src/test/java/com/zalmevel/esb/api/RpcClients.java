/*
 * Declares one public field for each ESB remote contract a business module may hold, every one
 * marked @RpcReference. There are six contracts from the rest package, four from the rpc package
 * and two from the service package. The class has no methods, and nothing in it calls the fields.
 */
package com.zalmevel.esb.api;

import com.zalmevel.esb.api.rest.EsbActionFlowRest;
import com.zalmevel.esb.api.rest.EsbConnectorRest;
import com.zalmevel.esb.api.rest.EsbCustomFlowRest;
import com.zalmevel.esb.api.rest.EsbDataMigrationRest;
import com.zalmevel.esb.api.rest.EsbSapConnectRemoteService;
import com.zalmevel.esb.api.rest.EsbTenantSettingRest;
import com.zalmevel.esb.api.rpc.EsbActionFlowInterface;
import com.zalmevel.esb.api.rpc.EsbApi;
import com.zalmevel.esb.api.rpc.EsbRpcRemoteInterface;
import com.zalmevel.esb.api.rpc.EsbServerlessRpcRemoteInterface;
import com.zalmevel.esb.api.service.RemoteEsbServerService;
import com.zalmevel.esb.api.service.RemoteYxkService;
import com.zalmevel.framework.rpc.annotation.RpcReference;

/**
 * A caller of the ESB's rpc contracts, as a business module holds them: every field is an {@link RpcReference}.
 */
public class RpcClients {

    /**
     * Contracts from the rest package.
     */
    @RpcReference
    public EsbActionFlowRest esbActionFlowRest;
    @RpcReference
    public EsbConnectorRest esbConnectorRest;
    @RpcReference
    public EsbCustomFlowRest esbCustomFlowRest;
    @RpcReference
    public EsbDataMigrationRest esbDataMigrationRest;
    @RpcReference
    public EsbSapConnectRemoteService esbSapConnectRemoteService;
    @RpcReference
    public EsbTenantSettingRest esbTenantSettingRest;

    /**
     * Contracts from the rpc package.
     */
    @RpcReference
    public EsbApi esbApi;
    @RpcReference
    public EsbActionFlowInterface esbActionFlowInterface;
    @RpcReference
    public EsbRpcRemoteInterface esbRpcRemoteInterface;
    @RpcReference
    public EsbServerlessRpcRemoteInterface esbServerlessRpcRemoteInterface;
    /**
     * Contracts from the service package.
     */
    @RpcReference
    public RemoteEsbServerService remoteEsbServerService;
    @RpcReference
    public RemoteYxkService remoteYxkService;
}
