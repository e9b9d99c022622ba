/*
 * Client and server bindings for the gRPC service rpc.SDK, which has 38 unary methods. Each method
 * gets one static MethodDescriptor that fixes its full wire name and the protobuf-lite marshallers
 * for its request and reply types. These descriptors are the state every other part of the class
 * reads. Clients choose an async, blocking or ListenableFuture stub, and each stub opens a new
 * call on a shared Channel per invocation, using that stub's CallOptions. Servers subclass
 * SDKImplBase, whose bindService pairs each descriptor with a MethodHandlers holding an integer
 * id. The handler's switch casts the decoded request and dispatches it to the matching override.
 */
package com.calrivex.sdk.rpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holder for static members only: the descriptors, stub factories and nested types are reached as
 * SDKGrpc.METHOD_LOGIN, SDKGrpc.newStub(channel) and so on. The descriptor fields are static
 * finals initialised when the class loads, so they already exist by the time any factory or
 * bindService refers to them.
 */
public class SDKGrpc {

  /**
   * The private constructor blocks instantiation, because nothing here keeps per-instance state.
   */
  private SDKGrpc() {}

  /**
   * Service name passed to the ServiceDescriptor. It must equal the service part of every full
   * method name below, which each descriptor writes out as its own "rpc.SDK" literal. Renaming the
   * service therefore means changing this constant and all 38 literals together, since gRPC's
   * ServiceDescriptor rejects a method whose service part differs.
   */
  public static final String SERVICE_NAME = "rpc.SDK";

  /**
   * Unary Config call. generateFullMethodName joins the service and method into "rpc.SDK/Config",
   * the path sent on the wire and matched by the server. Each marshaller takes the message's
   * default instance only to get its parser, while serialising uses the outgoing message itself.
   * This one descriptor object is shared by the three client stubs, the SDKImplBase fallback and
   * bindService, so every side agrees on name and types.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<ConfigRequest,
      ConfigReply> METHOD_CONFIG =
      io.grpc.MethodDescriptor.<ConfigRequest, ConfigReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "Config"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ConfigRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ConfigReply.getDefaultInstance()));
  /**
   * GetTask takes EmptyRequest and answers with TaskReply. EmptyRequest is also the request of
   * GetWithdrawQuota, GetCurrentUser, GetPrentice and GetWithdrawItem, so the wire path is the
   * only thing that tells these five calls apart on the server.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<EmptyRequest,
      TaskReply> METHOD_GET_TASK =
      io.grpc.MethodDescriptor.<EmptyRequest, TaskReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetTask"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TaskReply.getDefaultInstance()));
  /**
   * GetTaskByType sends a TaskRequest and gets a TaskListReply. No other method here uses either
   * type, so changing those messages affects only this call and handler case 2.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<TaskRequest,
      TaskListReply> METHOD_GET_TASK_BY_TYPE =
      io.grpc.MethodDescriptor.<TaskRequest, TaskListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetTaskByType"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TaskRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(TaskListReply.getDefaultInstance()));
  /**
   * GetFeed pairs GeneralRequest with FeedListReply. GetRecommend, GetComment, GetHistory,
   * GetFavorite, GetTransaction and GetHotVideo use the same pair, and Search and GetCashOrder
   * also return FeedListReply. A change to that reply type therefore touches nine calls.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      FeedListReply> METHOD_GET_FEED =
      io.grpc.MethodDescriptor.<GeneralRequest, FeedListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetFeed"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FeedListReply.getDefaultInstance()));
  /**
   * Search is the only call taking SearchRequest, and it replies with the shared FeedListReply. On
   * the server it reaches search() through id 4, where the cast to SearchRequest relies on this
   * descriptor's request marshaller.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<SearchRequest,
      FeedListReply> METHOD_SEARCH =
      io.grpc.MethodDescriptor.<SearchRequest, FeedListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "Search"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SearchRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FeedListReply.getDefaultInstance()));
  /**
   * GetNews returns a single News message rather than a list, from the general-purpose
   * GeneralRequest.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      News> METHOD_GET_NEWS =
      io.grpc.MethodDescriptor.<GeneralRequest, News>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetNews"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(News.getDefaultInstance()));
  /**
   * GetVideo has the same shape as GetNews but returns one Video. Both take GeneralRequest, so
   * only the method name tells the server which one the client wants.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      Video> METHOD_GET_VIDEO =
      io.grpc.MethodDescriptor.<GeneralRequest, Video>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetVideo"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Video.getDefaultInstance()));
  /**
   * GetRecommend takes GeneralRequest and returns FeedListReply, with wire path
   * "rpc.SDK/GetRecommend" and handler id 7.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      FeedListReply> METHOD_GET_RECOMMEND =
      io.grpc.MethodDescriptor.<GeneralRequest, FeedListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetRecommend"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FeedListReply.getDefaultInstance()));
  /**
   * Withdraw sends a WithdrawRequest and expects an EmptyReply. The outcome reaches the client
   * either as that reply or as an error status through the chosen stub's failure path.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<WithdrawRequest,
      EmptyReply> METHOD_WITHDRAW =
      io.grpc.MethodDescriptor.<WithdrawRequest, EmptyReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "Withdraw"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(WithdrawRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyReply.getDefaultInstance()));
  /**
   * GetWithdrawQuota sends EmptyRequest and decodes the reply as WithdrawQuotaReplay, a type name
   * used as it stands. The reply parser comes from that type's default instance, so the server
   * must send that message type.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<EmptyRequest,
      WithdrawQuotaReplay> METHOD_GET_WITHDRAW_QUOTA =
      io.grpc.MethodDescriptor.<EmptyRequest, WithdrawQuotaReplay>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetWithdrawQuota"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(WithdrawQuotaReplay.getDefaultInstance()));
  /**
   * GetCashOrder is the only method taking CashOrderRequest. Its reply reuses FeedListReply, the
   * list type of the feed, search and history calls.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<CashOrderRequest,
      FeedListReply> METHOD_GET_CASH_ORDER =
      io.grpc.MethodDescriptor.<CashOrderRequest, FeedListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetCashOrder"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CashOrderRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FeedListReply.getDefaultInstance()));
  /**
   * Login maps a LoginRequest to a User. GetCurrentUser and UpdateUser also return User, so all
   * three reply marshallers are built from the same default instance.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<LoginRequest,
      User> METHOD_LOGIN =
      io.grpc.MethodDescriptor.<LoginRequest, User>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "Login"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(LoginRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(User.getDefaultInstance()));
  /**
   * GetCurrentUser sends an EmptyRequest and returns a User. It is handled by case 12.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<EmptyRequest,
      User> METHOD_GET_CURRENT_USER =
      io.grpc.MethodDescriptor.<EmptyRequest, User>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetCurrentUser"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(User.getDefaultInstance()));
  /**
   * GetPrentice takes EmptyRequest and returns PrenticeListReply, a reply type no other method
   * uses.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<EmptyRequest,
      PrenticeListReply> METHOD_GET_PRENTICE =
      io.grpc.MethodDescriptor.<EmptyRequest, PrenticeListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetPrentice"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(PrenticeListReply.getDefaultInstance()));
  /**
   * SendSmsCode carries an SmsRequest and expects EmptyReply. It is one of eleven methods in this
   * service whose reply type is EmptyReply.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<SmsRequest,
      EmptyReply> METHOD_SEND_SMS_CODE =
      io.grpc.MethodDescriptor.<SmsRequest, EmptyReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "SendSmsCode"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(SmsRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyReply.getDefaultInstance()));
  /**
   * UpdateUser uses User as both request and reply, so both marshallers come from one default
   * instance. The client sends a User and decodes the User the server returns, and case 15 on the
   * server casts the request to User.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<User,
      User> METHOD_UPDATE_USER =
      io.grpc.MethodDescriptor.<User, User>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "UpdateUser"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(User.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(User.getDefaultInstance()));
  /**
   * GetComment takes GeneralRequest and returns FeedListReply, with handler id 16.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      FeedListReply> METHOD_GET_COMMENT =
      io.grpc.MethodDescriptor.<GeneralRequest, FeedListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetComment"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FeedListReply.getDefaultInstance()));
  /**
   * AddComment sends a Comment and receives a Comment. Like UpdateUser, it uses one message type
   * in both directions, so its marshaller pair is the same type twice.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<Comment,
      Comment> METHOD_ADD_COMMENT =
      io.grpc.MethodDescriptor.<Comment, Comment>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "AddComment"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Comment.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Comment.getDefaultInstance()));
  /**
   * DiggComment takes GeneralRequest and replies with EmptyReply, routed by id 18.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      EmptyReply> METHOD_DIGG_COMMENT =
      io.grpc.MethodDescriptor.<GeneralRequest, EmptyReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "DiggComment"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyReply.getDefaultInstance()));
  /**
   * FillInvite is the only method taking InviteRequest, and it replies with EmptyReply.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<InviteRequest,
      EmptyReply> METHOD_FILL_INVITE =
      io.grpc.MethodDescriptor.<InviteRequest, EmptyReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "FillInvite"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InviteRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyReply.getDefaultInstance()));
  /**
   * Grant returns its own GrantReply type from a GeneralRequest. The neighbouring IsGranted
   * returns a BoolReply for the same request type.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      GrantReply> METHOD_GRANT =
      io.grpc.MethodDescriptor.<GeneralRequest, GrantReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "Grant"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GrantReply.getDefaultInstance()));
  /**
   * IsGranted shares BoolReply with IsFavorite. Both take GeneralRequest, so the two differ on the
   * wire only by method name.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      BoolReply> METHOD_IS_GRANTED =
      io.grpc.MethodDescriptor.<GeneralRequest, BoolReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "IsGranted"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(BoolReply.getDefaultInstance()));
  /**
   * GetResult takes GeneralRequest and returns ResultListReply, which no other method uses.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      ResultListReply> METHOD_GET_RESULT =
      io.grpc.MethodDescriptor.<GeneralRequest, ResultListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetResult"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ResultListReply.getDefaultInstance()));
  /**
   * SetHistory, GetHistory and DeleteHistory all take GeneralRequest. The set and delete calls
   * reply with EmptyReply, while the get call returns FeedListReply.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      EmptyReply> METHOD_SET_HISTORY =
      io.grpc.MethodDescriptor.<GeneralRequest, EmptyReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "SetHistory"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyReply.getDefaultInstance()));
  /**
   * GetHistory returns a FeedListReply and is handled by case 24.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      FeedListReply> METHOD_GET_HISTORY =
      io.grpc.MethodDescriptor.<GeneralRequest, FeedListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetHistory"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FeedListReply.getDefaultInstance()));
  /**
   * DeleteHistory takes GeneralRequest and replies with EmptyReply, using id 25.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      EmptyReply> METHOD_DELETE_HISTORY =
      io.grpc.MethodDescriptor.<GeneralRequest, EmptyReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "DeleteHistory"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyReply.getDefaultInstance()));
  /**
   * SetFavorite, DeleteFavorite, IsFavorite and GetFavorite all take GeneralRequest. Their replies
   * are EmptyReply, EmptyReply, BoolReply and FeedListReply in that order, and their handler ids
   * run 26 to 29.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      EmptyReply> METHOD_SET_FAVORITE =
      io.grpc.MethodDescriptor.<GeneralRequest, EmptyReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "SetFavorite"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyReply.getDefaultInstance()));
  /**
   * DeleteFavorite has exactly the same types as SetFavorite, so only the full name
   * "rpc.SDK/DeleteFavorite" separates them. Swapping these two descriptors in a stub method would
   * still compile and would run the other operation.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      EmptyReply> METHOD_DELETE_FAVORITE =
      io.grpc.MethodDescriptor.<GeneralRequest, EmptyReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "DeleteFavorite"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyReply.getDefaultInstance()));
  /**
   * IsFavorite answers a GeneralRequest with a BoolReply, using id 28.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      BoolReply> METHOD_IS_FAVORITE =
      io.grpc.MethodDescriptor.<GeneralRequest, BoolReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "IsFavorite"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(BoolReply.getDefaultInstance()));
  /**
   * GetFavorite returns FeedListReply for a GeneralRequest, using id 29.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      FeedListReply> METHOD_GET_FAVORITE =
      io.grpc.MethodDescriptor.<GeneralRequest, FeedListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetFavorite"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FeedListReply.getDefaultInstance()));
  /**
   * GetTransaction takes GeneralRequest and returns FeedListReply, using id 30.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      FeedListReply> METHOD_GET_TRANSACTION =
      io.grpc.MethodDescriptor.<GeneralRequest, FeedListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetTransaction"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FeedListReply.getDefaultInstance()));
  /**
   * GetHotVideo returns a FeedListReply, whereas GetVideo returns a single Video for the same
   * request type.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      FeedListReply> METHOD_GET_HOT_VIDEO =
      io.grpc.MethodDescriptor.<GeneralRequest, FeedListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetHotVideo"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(FeedListReply.getDefaultInstance()));
  /**
   * GetShareUrl takes a GeneralRequest and decodes its reply as ShareUrlReplay, a type name used
   * as it stands.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      ShareUrlReplay> METHOD_GET_SHARE_URL =
      io.grpc.MethodDescriptor.<GeneralRequest, ShareUrlReplay>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetShareUrl"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ShareUrlReplay.getDefaultInstance()));
  /**
   * ReportAd is the only method taking ReportAdRequest, and it replies with EmptyReply.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<ReportAdRequest,
      EmptyReply> METHOD_REPORT_AD =
      io.grpc.MethodDescriptor.<ReportAdRequest, EmptyReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "ReportAd"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ReportAdRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyReply.getDefaultInstance()));
  /**
   * GetBroadcast pairs BroadcastRequest with BroadcastListReply, and no other method uses either
   * type.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<BroadcastRequest,
      BroadcastListReply> METHOD_GET_BROADCAST =
      io.grpc.MethodDescriptor.<BroadcastRequest, BroadcastListReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetBroadcast"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(BroadcastRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(BroadcastListReply.getDefaultInstance()));
  /**
   * ReportPv sends its own ReportPvRequest type and expects EmptyReply.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<ReportPvRequest,
      EmptyReply> METHOD_REPORT_PV =
      io.grpc.MethodDescriptor.<ReportPvRequest, EmptyReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "ReportPv"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(ReportPvRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyReply.getDefaultInstance()));
  /**
   * GetWithdrawItem takes EmptyRequest and returns WithdrawItemReply, using id 36.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<EmptyRequest,
      WithdrawItemReply> METHOD_GET_WITHDRAW_ITEM =
      io.grpc.MethodDescriptor.<EmptyRequest, WithdrawItemReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "GetWithdrawItem"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(WithdrawItemReply.getDefaultInstance()));
  /**
   * ReportCheat is the last of the 38 descriptors; it takes GeneralRequest and replies with
   * EmptyReply. Its id 37 is the highest case in the handler switch.
   */
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<GeneralRequest,
      EmptyReply> METHOD_REPORT_CHEAT =
      io.grpc.MethodDescriptor.<GeneralRequest, EmptyReply>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "rpc.SDK", "ReportCheat"),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GeneralRequest.getDefaultInstance()),
          io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(EmptyReply.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SDKStub newStub(io.grpc.Channel channel) {
    // Wraps the channel with default CallOptions. The stub owns no connection, so many stubs can
    // share one channel, and each method call opens a fresh ClientCall. Results come back on the
    // StreamObserver passed to each method.
    return new SDKStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SDKBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Methods on the returned stub hand back the reply directly and hold the calling thread until
    // it arrives. A non-OK status surfaces as a thrown StatusRuntimeException.
    return new SDKBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SDKFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Methods on the returned stub return a ListenableFuture at once, and the future is completed
    // later with the reply or the failure.
    return new SDKFutureStub(channel);
  }

  public static abstract class SDKImplBase implements io.grpc.BindableService {

    /**
     * asyncUnimplementedUnaryCall ends the call through the observer's onError with Status
     * UNIMPLEMENTED, naming rpc.SDK/Config from the descriptor. An override receives the decoded
     * ConfigRequest and must send exactly one ConfigReply.
     */
    public void config(ConfigRequest request,
        io.grpc.stub.StreamObserver<ConfigReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_CONFIG, responseObserver);
    }

    /**
     * Default GetTask handler. The request is ignored, and the descriptor only supplies the method
     * name put into the error.
     */
    public void getTask(EmptyRequest request,
        io.grpc.stub.StreamObserver<TaskReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_TASK, responseObserver);
    }

    public void getTaskByType(TaskRequest request,
        io.grpc.stub.StreamObserver<TaskListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_TASK_BY_TYPE, responseObserver);
    }

    /**
     * MethodHandlers calls this by name, so renaming it here without changing case 3 in that
     * switch stops the class compiling.
     */
    public void getFeed(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_FEED, responseObserver);
    }

    /**
     * An override gets a SearchRequest already parsed by the descriptor's marshaller and answers
     * with a FeedListReply.
     */
    public void search(SearchRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_SEARCH, responseObserver);
    }

    public void getNews(GeneralRequest request,
        io.grpc.stub.StreamObserver<News> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_NEWS, responseObserver);
    }

    public void getVideo(GeneralRequest request,
        io.grpc.stub.StreamObserver<Video> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_VIDEO, responseObserver);
    }

    public void getRecommend(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_RECOMMEND, responseObserver);
    }

    /**
     * Default Withdraw rejects the call without reading the request. An override that finishes
     * normally must still call onNext with an EmptyReply before onCompleted.
     */
    public void withdraw(WithdrawRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_WITHDRAW, responseObserver);
    }

    public void getWithdrawQuota(EmptyRequest request,
        io.grpc.stub.StreamObserver<WithdrawQuotaReplay> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_WITHDRAW_QUOTA, responseObserver);
    }

    public void getCashOrder(CashOrderRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_CASH_ORDER, responseObserver);
    }

    /**
     * Default Login answers UNIMPLEMENTED. An override replies with the User through the observer
     * rather than by returning it.
     */
    public void login(LoginRequest request,
        io.grpc.stub.StreamObserver<User> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_LOGIN, responseObserver);
    }

    public void getCurrentUser(EmptyRequest request,
        io.grpc.stub.StreamObserver<User> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_CURRENT_USER, responseObserver);
    }

    public void getPrentice(EmptyRequest request,
        io.grpc.stub.StreamObserver<PrenticeListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_PRENTICE, responseObserver);
    }

    public void sendSmsCode(SmsRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_SEND_SMS_CODE, responseObserver);
    }

    /**
     * In an override, the request is a User and the response sent back is also a User, which need
     * not be the received object.
     */
    public void updateUser(User request,
        io.grpc.stub.StreamObserver<User> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_UPDATE_USER, responseObserver);
    }

    public void getComment(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_COMMENT, responseObserver);
    }

    /**
     * Default AddComment handler. In an override, the Comment passed back through onNext is what
     * the client's stubs return.
     */
    public void addComment(Comment request,
        io.grpc.stub.StreamObserver<Comment> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_ADD_COMMENT, responseObserver);
    }

    public void diggComment(GeneralRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DIGG_COMMENT, responseObserver);
    }

    public void fillInvite(InviteRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_FILL_INVITE, responseObserver);
    }

    /**
     * An override of Grant answers with a GrantReply, while isGranted below answers with a
     * BoolReply.
     */
    public void grant(GeneralRequest request,
        io.grpc.stub.StreamObserver<GrantReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GRANT, responseObserver);
    }

    public void isGranted(GeneralRequest request,
        io.grpc.stub.StreamObserver<BoolReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_IS_GRANTED, responseObserver);
    }

    public void getResult(GeneralRequest request,
        io.grpc.stub.StreamObserver<ResultListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_RESULT, responseObserver);
    }

    public void setHistory(GeneralRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_SET_HISTORY, responseObserver);
    }

    public void getHistory(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_HISTORY, responseObserver);
    }

    public void deleteHistory(GeneralRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_HISTORY, responseObserver);
    }

    public void setFavorite(GeneralRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_SET_FAVORITE, responseObserver);
    }

    public void deleteFavorite(GeneralRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_FAVORITE, responseObserver);
    }

    /**
     * Default IsFavorite handler. In an override, a reply reaches the client only once onNext and
     * then onCompleted are called.
     */
    public void isFavorite(GeneralRequest request,
        io.grpc.stub.StreamObserver<BoolReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_IS_FAVORITE, responseObserver);
    }

    public void getFavorite(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_FAVORITE, responseObserver);
    }

    public void getTransaction(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_TRANSACTION, responseObserver);
    }

    public void getHotVideo(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_HOT_VIDEO, responseObserver);
    }

    public void getShareUrl(GeneralRequest request,
        io.grpc.stub.StreamObserver<ShareUrlReplay> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_SHARE_URL, responseObserver);
    }

    /**
     * Default ReportAd handler, which rejects the call without reading the ReportAdRequest.
     */
    public void reportAd(ReportAdRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_REPORT_AD, responseObserver);
    }

    public void getBroadcast(BroadcastRequest request,
        io.grpc.stub.StreamObserver<BroadcastListReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_BROADCAST, responseObserver);
    }

    public void reportPv(ReportPvRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_REPORT_PV, responseObserver);
    }

    public void getWithdrawItem(EmptyRequest request,
        io.grpc.stub.StreamObserver<WithdrawItemReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_WITHDRAW_ITEM, responseObserver);
    }

    /**
     * Last overridable handler; it maps to id 37 in the dispatch switch.
     */
    public void reportCheat(GeneralRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_REPORT_CHEAT, responseObserver);
    }

    /**
     * Builds the table the server uses to route incoming calls. For each of the 38 descriptors it
     * registers an asyncUnaryCall wrapper around a MethodHandlers bound to this instance and that
     * method's id. The definition builder checks every added method against
     * getServiceDescriptor(), and build fails if a descriptor entry has no handler or a handler
     * has no entry. Adding a method therefore needs both a descriptor listing and an addMethod
     * here.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      // Worked pairing: an incoming rpc.SDK/Search matches METHOD_SEARCH, the wrapper decodes a
      // SearchRequest, and the MethodHandlers with id 4 casts it and calls search(). Pairing
      // METHOD_SEARCH with METHODID_GET_FEED would still compile, but it would throw
      // ClassCastException on the first call when the SearchRequest is cast to GeneralRequest.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_CONFIG,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ConfigRequest,
                ConfigReply>(
                  this, METHODID_CONFIG)))
          .addMethod(
            METHOD_GET_TASK,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                EmptyRequest,
                TaskReply>(
                  this, METHODID_GET_TASK)))
          .addMethod(
            METHOD_GET_TASK_BY_TYPE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                TaskRequest,
                TaskListReply>(
                  this, METHODID_GET_TASK_BY_TYPE)))
          .addMethod(
            METHOD_GET_FEED,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                FeedListReply>(
                  this, METHODID_GET_FEED)))
          .addMethod(
            METHOD_SEARCH,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SearchRequest,
                FeedListReply>(
                  this, METHODID_SEARCH)))
          .addMethod(
            METHOD_GET_NEWS,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                News>(
                  this, METHODID_GET_NEWS)))
          .addMethod(
            METHOD_GET_VIDEO,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                Video>(
                  this, METHODID_GET_VIDEO)))
          .addMethod(
            METHOD_GET_RECOMMEND,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                FeedListReply>(
                  this, METHODID_GET_RECOMMEND)))
          .addMethod(
            METHOD_WITHDRAW,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                WithdrawRequest,
                EmptyReply>(
                  this, METHODID_WITHDRAW)))
          .addMethod(
            METHOD_GET_WITHDRAW_QUOTA,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                EmptyRequest,
                WithdrawQuotaReplay>(
                  this, METHODID_GET_WITHDRAW_QUOTA)))
          .addMethod(
            METHOD_GET_CASH_ORDER,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                CashOrderRequest,
                FeedListReply>(
                  this, METHODID_GET_CASH_ORDER)))
          .addMethod(
            METHOD_LOGIN,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                LoginRequest,
                User>(
                  this, METHODID_LOGIN)))
          .addMethod(
            METHOD_GET_CURRENT_USER,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                EmptyRequest,
                User>(
                  this, METHODID_GET_CURRENT_USER)))
          .addMethod(
            METHOD_GET_PRENTICE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                EmptyRequest,
                PrenticeListReply>(
                  this, METHODID_GET_PRENTICE)))
          .addMethod(
            METHOD_SEND_SMS_CODE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SmsRequest,
                EmptyReply>(
                  this, METHODID_SEND_SMS_CODE)))
          .addMethod(
            METHOD_UPDATE_USER,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                User,
                User>(
                  this, METHODID_UPDATE_USER)))
          .addMethod(
            METHOD_GET_COMMENT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                FeedListReply>(
                  this, METHODID_GET_COMMENT)))
          .addMethod(
            METHOD_ADD_COMMENT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                Comment,
                Comment>(
                  this, METHODID_ADD_COMMENT)))
          .addMethod(
            METHOD_DIGG_COMMENT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                EmptyReply>(
                  this, METHODID_DIGG_COMMENT)))
          .addMethod(
            METHOD_FILL_INVITE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                InviteRequest,
                EmptyReply>(
                  this, METHODID_FILL_INVITE)))
          .addMethod(
            METHOD_GRANT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                GrantReply>(
                  this, METHODID_GRANT)))
          .addMethod(
            METHOD_IS_GRANTED,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                BoolReply>(
                  this, METHODID_IS_GRANTED)))
          .addMethod(
            METHOD_GET_RESULT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                ResultListReply>(
                  this, METHODID_GET_RESULT)))
          .addMethod(
            METHOD_SET_HISTORY,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                EmptyReply>(
                  this, METHODID_SET_HISTORY)))
          .addMethod(
            METHOD_GET_HISTORY,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                FeedListReply>(
                  this, METHODID_GET_HISTORY)))
          .addMethod(
            METHOD_DELETE_HISTORY,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                EmptyReply>(
                  this, METHODID_DELETE_HISTORY)))
          .addMethod(
            METHOD_SET_FAVORITE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                EmptyReply>(
                  this, METHODID_SET_FAVORITE)))
          .addMethod(
            METHOD_DELETE_FAVORITE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                EmptyReply>(
                  this, METHODID_DELETE_FAVORITE)))
          .addMethod(
            METHOD_IS_FAVORITE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                BoolReply>(
                  this, METHODID_IS_FAVORITE)))
          .addMethod(
            METHOD_GET_FAVORITE,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                FeedListReply>(
                  this, METHODID_GET_FAVORITE)))
          .addMethod(
            METHOD_GET_TRANSACTION,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                FeedListReply>(
                  this, METHODID_GET_TRANSACTION)))
          .addMethod(
            METHOD_GET_HOT_VIDEO,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                FeedListReply>(
                  this, METHODID_GET_HOT_VIDEO)))
          .addMethod(
            METHOD_GET_SHARE_URL,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                ShareUrlReplay>(
                  this, METHODID_GET_SHARE_URL)))
          .addMethod(
            METHOD_REPORT_AD,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ReportAdRequest,
                EmptyReply>(
                  this, METHODID_REPORT_AD)))
          .addMethod(
            METHOD_GET_BROADCAST,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                BroadcastRequest,
                BroadcastListReply>(
                  this, METHODID_GET_BROADCAST)))
          .addMethod(
            METHOD_REPORT_PV,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                ReportPvRequest,
                EmptyReply>(
                  this, METHODID_REPORT_PV)))
          .addMethod(
            METHOD_GET_WITHDRAW_ITEM,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                EmptyRequest,
                WithdrawItemReply>(
                  this, METHODID_GET_WITHDRAW_ITEM)))
          .addMethod(
            METHOD_REPORT_CHEAT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GeneralRequest,
                EmptyReply>(
                  this, METHODID_REPORT_CHEAT)))
          .build();
    }
  }

  /**
   * Async client: each method starts the call and returns at once. The reply is delivered to the
   * caller's StreamObserver as one onNext followed by onCompleted, or as onError carrying the
   * failing status. Options such as a deadline come from AbstractStub helpers, which return a new
   * stub through build and leave this one unchanged.
   */
  public static final class SDKStub extends io.grpc.stub.AbstractStub<SDKStub> {
    /**
     * Used by newStub; the stub starts with default CallOptions.
     */
    private SDKStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used only by build, so a derived stub keeps the same channel and carries the new options.
     */
    private SDKStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from helpers such as withDeadlineAfter to make a copy with changed
     * CallOptions. Returning the concrete type keeps chained calls typed as SDKStub.
     */
    @java.lang.Override
    protected SDKStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SDKStub(channel, callOptions);
    }

    /**
     * Creates a new ClientCall for rpc.SDK/Config with this stub's current options, sends the
     * single request and half-closes. responseObserver then receives the ConfigReply or the error.
     * A ClientCall can carry only one call, which is why a new one is made on every invocation.
     */
    public void config(ConfigRequest request,
        io.grpc.stub.StreamObserver<ConfigReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CONFIG, getCallOptions()), request, responseObserver);
    }

    /**
     * Same pattern as config: the TaskReply or the failure is delivered only to the observer
     * passed in, and the method itself returns nothing.
     */
    public void getTask(EmptyRequest request,
        io.grpc.stub.StreamObserver<TaskReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_TASK, getCallOptions()), request, responseObserver);
    }

    public void getTaskByType(TaskRequest request,
        io.grpc.stub.StreamObserver<TaskListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_TASK_BY_TYPE, getCallOptions()), request, responseObserver);
    }

    public void getFeed(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_FEED, getCallOptions()), request, responseObserver);
    }

    public void search(SearchRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SEARCH, getCallOptions()), request, responseObserver);
    }

    public void getNews(GeneralRequest request,
        io.grpc.stub.StreamObserver<News> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_NEWS, getCallOptions()), request, responseObserver);
    }

    public void getVideo(GeneralRequest request,
        io.grpc.stub.StreamObserver<Video> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_VIDEO, getCallOptions()), request, responseObserver);
    }

    public void getRecommend(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_RECOMMEND, getCallOptions()), request, responseObserver);
    }

    /**
     * The EmptyReply arrives through onNext before onCompleted, so completion without onError
     * means the call ended with an OK status.
     */
    public void withdraw(WithdrawRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_WITHDRAW, getCallOptions()), request, responseObserver);
    }

    public void getWithdrawQuota(EmptyRequest request,
        io.grpc.stub.StreamObserver<WithdrawQuotaReplay> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_WITHDRAW_QUOTA, getCallOptions()), request, responseObserver);
    }

    public void getCashOrder(CashOrderRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_CASH_ORDER, getCallOptions()), request, responseObserver);
    }

    /**
     * The User reply reaches responseObserver on a thread supplied by the channel's executor, not
     * the caller's. Work inside the observer that must run elsewhere needs its own hand-off.
     */
    public void login(LoginRequest request,
        io.grpc.stub.StreamObserver<User> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_LOGIN, getCallOptions()), request, responseObserver);
    }

    public void getCurrentUser(EmptyRequest request,
        io.grpc.stub.StreamObserver<User> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_CURRENT_USER, getCallOptions()), request, responseObserver);
    }

    public void getPrentice(EmptyRequest request,
        io.grpc.stub.StreamObserver<PrenticeListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_PRENTICE, getCallOptions()), request, responseObserver);
    }

    public void sendSmsCode(SmsRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SEND_SMS_CODE, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends the given User as the request. The User that comes back arrives through onNext, and
     * the argument is not modified by this method.
     */
    public void updateUser(User request,
        io.grpc.stub.StreamObserver<User> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_USER, getCallOptions()), request, responseObserver);
    }

    public void getComment(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_COMMENT, getCallOptions()), request, responseObserver);
    }

    public void addComment(Comment request,
        io.grpc.stub.StreamObserver<Comment> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_ADD_COMMENT, getCallOptions()), request, responseObserver);
    }

    public void diggComment(GeneralRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DIGG_COMMENT, getCallOptions()), request, responseObserver);
    }

    public void fillInvite(InviteRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_FILL_INVITE, getCallOptions()), request, responseObserver);
    }

    public void grant(GeneralRequest request,
        io.grpc.stub.StreamObserver<GrantReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GRANT, getCallOptions()), request, responseObserver);
    }

    public void isGranted(GeneralRequest request,
        io.grpc.stub.StreamObserver<BoolReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_IS_GRANTED, getCallOptions()), request, responseObserver);
    }

    public void getResult(GeneralRequest request,
        io.grpc.stub.StreamObserver<ResultListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_RESULT, getCallOptions()), request, responseObserver);
    }

    public void setHistory(GeneralRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SET_HISTORY, getCallOptions()), request, responseObserver);
    }

    public void getHistory(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_HISTORY, getCallOptions()), request, responseObserver);
    }

    public void deleteHistory(GeneralRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_HISTORY, getCallOptions()), request, responseObserver);
    }

    public void setFavorite(GeneralRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_SET_FAVORITE, getCallOptions()), request, responseObserver);
    }

    public void deleteFavorite(GeneralRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_FAVORITE, getCallOptions()), request, responseObserver);
    }

    public void isFavorite(GeneralRequest request,
        io.grpc.stub.StreamObserver<BoolReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_IS_FAVORITE, getCallOptions()), request, responseObserver);
    }

    public void getFavorite(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_FAVORITE, getCallOptions()), request, responseObserver);
    }

    public void getTransaction(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_TRANSACTION, getCallOptions()), request, responseObserver);
    }

    public void getHotVideo(GeneralRequest request,
        io.grpc.stub.StreamObserver<FeedListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_HOT_VIDEO, getCallOptions()), request, responseObserver);
    }

    /**
     * The ShareUrlReplay is delivered to the observer. A caller that never handles onError will
     * not see a failed call.
     */
    public void getShareUrl(GeneralRequest request,
        io.grpc.stub.StreamObserver<ShareUrlReplay> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_SHARE_URL, getCallOptions()), request, responseObserver);
    }

    public void reportAd(ReportAdRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_REPORT_AD, getCallOptions()), request, responseObserver);
    }

    public void getBroadcast(BroadcastRequest request,
        io.grpc.stub.StreamObserver<BroadcastListReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_BROADCAST, getCallOptions()), request, responseObserver);
    }

    public void reportPv(ReportPvRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_REPORT_PV, getCallOptions()), request, responseObserver);
    }

    public void getWithdrawItem(EmptyRequest request,
        io.grpc.stub.StreamObserver<WithdrawItemReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_WITHDRAW_ITEM, getCallOptions()), request, responseObserver);
    }

    /**
     * Last async method. Like the others, it does no retry or fallback, so error handling rests
     * entirely with the observer.
     */
    public void reportCheat(GeneralRequest request,
        io.grpc.stub.StreamObserver<EmptyReply> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_REPORT_CHEAT, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Synchronous client: each method waits for the reply and returns it. It throws
   * StatusRuntimeException when the call ends with a non-OK status, including expiry of a deadline
   * set through CallOptions.
   */
  public static final class SDKBlockingStub extends io.grpc.stub.AbstractStub<SDKBlockingStub> {
    private SDKBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Reached only through build, so option changes produce a new blocking stub on the same
     * channel.
     */
    private SDKBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub helpers return an SDKBlockingStub carrying the changed options.
     */
    @java.lang.Override
    protected SDKBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SDKBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall makes the call from the channel and options itself, sends the one request,
     * and keeps the calling thread waiting until the ConfigReply or an error arrives.
     */
    public ConfigReply config(ConfigRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CONFIG, getCallOptions(), request);
    }

    public TaskReply getTask(EmptyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_TASK, getCallOptions(), request);
    }

    public TaskListReply getTaskByType(TaskRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_TASK_BY_TYPE, getCallOptions(), request);
    }

    public FeedListReply getFeed(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_FEED, getCallOptions(), request);
    }

    public FeedListReply search(SearchRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SEARCH, getCallOptions(), request);
    }

    public News getNews(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_NEWS, getCallOptions(), request);
    }

    public Video getVideo(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_VIDEO, getCallOptions(), request);
    }

    public FeedListReply getRecommend(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_RECOMMEND, getCallOptions(), request);
    }

    /**
     * Returns the EmptyReply. A failure arrives as a thrown StatusRuntimeException rather than as
     * a special return value.
     */
    public EmptyReply withdraw(WithdrawRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_WITHDRAW, getCallOptions(), request);
    }

    public WithdrawQuotaReplay getWithdrawQuota(EmptyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_WITHDRAW_QUOTA, getCallOptions(), request);
    }

    public FeedListReply getCashOrder(CashOrderRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_CASH_ORDER, getCallOptions(), request);
    }

    /**
     * The returned User is whatever the server sends for this login, decoded by METHOD_LOGIN's
     * reply marshaller.
     */
    public User login(LoginRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_LOGIN, getCallOptions(), request);
    }

    public User getCurrentUser(EmptyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_CURRENT_USER, getCallOptions(), request);
    }

    public PrenticeListReply getPrentice(EmptyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_PRENTICE, getCallOptions(), request);
    }

    public EmptyReply sendSmsCode(SmsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SEND_SMS_CODE, getCallOptions(), request);
    }

    /**
     * The argument and the returned User are the request and reply of one call, matching
     * METHOD_UPDATE_USER's types.
     */
    public User updateUser(User request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_UPDATE_USER, getCallOptions(), request);
    }

    public FeedListReply getComment(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_COMMENT, getCallOptions(), request);
    }

    public Comment addComment(Comment request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_ADD_COMMENT, getCallOptions(), request);
    }

    public EmptyReply diggComment(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DIGG_COMMENT, getCallOptions(), request);
    }

    public EmptyReply fillInvite(InviteRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_FILL_INVITE, getCallOptions(), request);
    }

    public GrantReply grant(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GRANT, getCallOptions(), request);
    }

    public BoolReply isGranted(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_IS_GRANTED, getCallOptions(), request);
    }

    public ResultListReply getResult(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_RESULT, getCallOptions(), request);
    }

    public EmptyReply setHistory(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SET_HISTORY, getCallOptions(), request);
    }

    public FeedListReply getHistory(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_HISTORY, getCallOptions(), request);
    }

    public EmptyReply deleteHistory(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_HISTORY, getCallOptions(), request);
    }

    public EmptyReply setFavorite(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_SET_FAVORITE, getCallOptions(), request);
    }

    public EmptyReply deleteFavorite(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_FAVORITE, getCallOptions(), request);
    }

    /**
     * Returns the BoolReply for this GeneralRequest. A deadline in this stub's options ends the
     * wait with an exception.
     */
    public BoolReply isFavorite(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_IS_FAVORITE, getCallOptions(), request);
    }

    public FeedListReply getFavorite(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_FAVORITE, getCallOptions(), request);
    }

    public FeedListReply getTransaction(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_TRANSACTION, getCallOptions(), request);
    }

    public FeedListReply getHotVideo(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_HOT_VIDEO, getCallOptions(), request);
    }

    public ShareUrlReplay getShareUrl(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_SHARE_URL, getCallOptions(), request);
    }

    public EmptyReply reportAd(ReportAdRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_REPORT_AD, getCallOptions(), request);
    }

    public BroadcastListReply getBroadcast(BroadcastRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_BROADCAST, getCallOptions(), request);
    }

    public EmptyReply reportPv(ReportPvRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_REPORT_PV, getCallOptions(), request);
    }

    public WithdrawItemReply getWithdrawItem(EmptyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_WITHDRAW_ITEM, getCallOptions(), request);
    }

    /**
     * Last blocking method; like the others, it holds the calling thread for the whole round trip.
     */
    public EmptyReply reportCheat(GeneralRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_REPORT_CHEAT, getCallOptions(), request);
    }
  }

  /**
   * ListenableFuture client: each method starts the call and returns a future. The future
   * completes with the reply or fails with a StatusRuntimeException, and cancelling it cancels the
   * underlying call.
   */
  public static final class SDKFutureStub extends io.grpc.stub.AbstractStub<SDKFutureStub> {
    private SDKFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Reached only through build, so options set by helpers such as withDeadlineAfter apply to
     * later calls from the new stub.
     */
    private SDKFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new SDKFutureStub that shares the channel but carries the given CallOptions.
     */
    @java.lang.Override
    protected SDKFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new SDKFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall sends the request on a new ClientCall and ties the call's outcome to the
     * returned future. Callbacks added to the future run on the executor the caller chooses.
     */
    public com.google.common.util.concurrent.ListenableFuture<ConfigReply> config(
        ConfigRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CONFIG, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TaskReply> getTask(
        EmptyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_TASK, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TaskListReply> getTaskByType(
        TaskRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_TASK_BY_TYPE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FeedListReply> getFeed(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_FEED, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FeedListReply> search(
        SearchRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SEARCH, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<News> getNews(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_NEWS, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Video> getVideo(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_VIDEO, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FeedListReply> getRecommend(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_RECOMMEND, getCallOptions()), request);
    }

    /**
     * The future resolves to the EmptyReply. Calling get() on it re-throws the call's failure
     * wrapped in ExecutionException.
     */
    public com.google.common.util.concurrent.ListenableFuture<EmptyReply> withdraw(
        WithdrawRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_WITHDRAW, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<WithdrawQuotaReplay> getWithdrawQuota(
        EmptyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_WITHDRAW_QUOTA, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FeedListReply> getCashOrder(
        CashOrderRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_CASH_ORDER, getCallOptions()), request);
    }

    /**
     * The future completes with the User once the Login reply is decoded. Cancelling the future
     * before then cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<User> login(
        LoginRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_LOGIN, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<User> getCurrentUser(
        EmptyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_CURRENT_USER, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<PrenticeListReply> getPrentice(
        EmptyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_PRENTICE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EmptyReply> sendSmsCode(
        SmsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SEND_SMS_CODE, getCallOptions()), request);
    }

    /**
     * The future yields the User returned by UpdateUser, not the User passed in.
     */
    public com.google.common.util.concurrent.ListenableFuture<User> updateUser(
        User request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_USER, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FeedListReply> getComment(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_COMMENT, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Comment> addComment(
        Comment request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_ADD_COMMENT, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EmptyReply> diggComment(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DIGG_COMMENT, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EmptyReply> fillInvite(
        InviteRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_FILL_INVITE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<GrantReply> grant(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GRANT, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<BoolReply> isGranted(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_IS_GRANTED, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ResultListReply> getResult(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_RESULT, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EmptyReply> setHistory(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SET_HISTORY, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FeedListReply> getHistory(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_HISTORY, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EmptyReply> deleteHistory(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_HISTORY, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EmptyReply> setFavorite(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_SET_FAVORITE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EmptyReply> deleteFavorite(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_FAVORITE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<BoolReply> isFavorite(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_IS_FAVORITE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FeedListReply> getFavorite(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_FAVORITE, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FeedListReply> getTransaction(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_TRANSACTION, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<FeedListReply> getHotVideo(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_HOT_VIDEO, getCallOptions()), request);
    }

    /**
     * The future yields the ShareUrlReplay for this request.
     */
    public com.google.common.util.concurrent.ListenableFuture<ShareUrlReplay> getShareUrl(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_SHARE_URL, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EmptyReply> reportAd(
        ReportAdRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_REPORT_AD, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<BroadcastListReply> getBroadcast(
        BroadcastRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_BROADCAST, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<EmptyReply> reportPv(
        ReportPvRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_REPORT_PV, getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<WithdrawItemReply> getWithdrawItem(
        EmptyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_WITHDRAW_ITEM, getCallOptions()), request);
    }

    /**
     * Last future method. Each future here is tied to one call and cannot be restarted, so a retry
     * means calling the method again.
     */
    public com.google.common.util.concurrent.ListenableFuture<EmptyReply> reportCheat(
        GeneralRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_REPORT_CHEAT, getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids used by MethodHandlers. Each value must be unique, because they are case labels
   * in one switch and duplicates do not compile. Each must also be paired in bindService with the
   * descriptor whose types its case casts to. The values run 0 to 37 in the same order as the
   * descriptors, though the switch itself needs only uniqueness.
   */
  private static final int METHODID_CONFIG = 0;
  private static final int METHODID_GET_TASK = 1;
  private static final int METHODID_GET_TASK_BY_TYPE = 2;
  private static final int METHODID_GET_FEED = 3;
  private static final int METHODID_SEARCH = 4;
  private static final int METHODID_GET_NEWS = 5;
  private static final int METHODID_GET_VIDEO = 6;
  private static final int METHODID_GET_RECOMMEND = 7;
  /**
   * Id 8 routes to withdraw(), whose case casts the request to WithdrawRequest.
   */
  private static final int METHODID_WITHDRAW = 8;
  private static final int METHODID_GET_WITHDRAW_QUOTA = 9;
  private static final int METHODID_GET_CASH_ORDER = 10;
  /**
   * Id 11 routes to login(), whose case casts the request to LoginRequest.
   */
  private static final int METHODID_LOGIN = 11;
  private static final int METHODID_GET_CURRENT_USER = 12;
  private static final int METHODID_GET_PRENTICE = 13;
  private static final int METHODID_SEND_SMS_CODE = 14;
  private static final int METHODID_UPDATE_USER = 15;
  private static final int METHODID_GET_COMMENT = 16;
  private static final int METHODID_ADD_COMMENT = 17;
  private static final int METHODID_DIGG_COMMENT = 18;
  private static final int METHODID_FILL_INVITE = 19;
  private static final int METHODID_GRANT = 20;
  private static final int METHODID_IS_GRANTED = 21;
  private static final int METHODID_GET_RESULT = 22;
  private static final int METHODID_SET_HISTORY = 23;
  private static final int METHODID_GET_HISTORY = 24;
  private static final int METHODID_DELETE_HISTORY = 25;
  private static final int METHODID_SET_FAVORITE = 26;
  private static final int METHODID_DELETE_FAVORITE = 27;
  private static final int METHODID_IS_FAVORITE = 28;
  private static final int METHODID_GET_FAVORITE = 29;
  private static final int METHODID_GET_TRANSACTION = 30;
  private static final int METHODID_GET_HOT_VIDEO = 31;
  private static final int METHODID_GET_SHARE_URL = 32;
  private static final int METHODID_REPORT_AD = 33;
  private static final int METHODID_GET_BROADCAST = 34;
  private static final int METHODID_REPORT_PV = 35;
  private static final int METHODID_GET_WITHDRAW_ITEM = 36;
  /**
   * Highest id. A handler built with any value outside 0 to 37 reaches the switch default and
   * throws AssertionError on its first call.
   */
  private static final int METHODID_REPORT_CHEAT = 37;

  /**
   * Adapter from the gRPC server call interfaces to SDKImplBase, with one instance per registered
   * method holding the service object and that method's id. It implements all four call-shape
   * interfaces so one class could serve any method type. bindService wraps it only with
   * asyncUnaryCall, so for this service only the unary invoke is reached.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Target of every dispatch. bindService passes this, so all 38 handlers share one service
     * instance, and any fields in it are shared by calls that run concurrently.
     */
    private final SDKImplBase serviceImpl;
    /**
     * Selects the switch case. It is fixed at construction, so a handler never changes which
     * method it serves.
     */
    private final int methodId;

    /**
     * Public constructor on a private class; it is called only from bindService, with this and a
     * METHODID constant.
     */
    public MethodHandlers(SDKImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point the server calls for each incoming request. The request is already decoded
     * by the descriptor's marshaller into that descriptor's message class, so each case's cast
     * holds when the id and descriptor are paired correctly. The observer casts are unchecked
     * because Resp is erased, so they cannot fail here. For example, id 11 casts the request to
     * LoginRequest and hands the observer to login(), which must then send a User.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Each case calls exactly one override and then breaks, so no request falls through to a
      // second handler.
      switch (methodId) {
        // Id 0: the request becomes a ConfigRequest and the observer a ConfigReply observer for
        // config().
        case METHODID_CONFIG:
          serviceImpl.config((ConfigRequest) request,
              (io.grpc.stub.StreamObserver<ConfigReply>) responseObserver);
          break;
        case METHODID_GET_TASK:
          serviceImpl.getTask((EmptyRequest) request,
              (io.grpc.stub.StreamObserver<TaskReply>) responseObserver);
          break;
        case METHODID_GET_TASK_BY_TYPE:
          serviceImpl.getTaskByType((TaskRequest) request,
              (io.grpc.stub.StreamObserver<TaskListReply>) responseObserver);
          break;
        case METHODID_GET_FEED:
          serviceImpl.getFeed((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<FeedListReply>) responseObserver);
          break;
        // Id 4 is the only case casting to SearchRequest, even though its observer type is shared
        // with the feed calls.
        case METHODID_SEARCH:
          serviceImpl.search((SearchRequest) request,
              (io.grpc.stub.StreamObserver<FeedListReply>) responseObserver);
          break;
        case METHODID_GET_NEWS:
          serviceImpl.getNews((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<News>) responseObserver);
          break;
        case METHODID_GET_VIDEO:
          serviceImpl.getVideo((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<Video>) responseObserver);
          break;
        case METHODID_GET_RECOMMEND:
          serviceImpl.getRecommend((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<FeedListReply>) responseObserver);
          break;
        // Id 8 hands a WithdrawRequest to withdraw(). Anything the override throws instead of
        // calling onError is left to gRPC's server call handling.
        case METHODID_WITHDRAW:
          serviceImpl.withdraw((WithdrawRequest) request,
              (io.grpc.stub.StreamObserver<EmptyReply>) responseObserver);
          break;
        case METHODID_GET_WITHDRAW_QUOTA:
          serviceImpl.getWithdrawQuota((EmptyRequest) request,
              (io.grpc.stub.StreamObserver<WithdrawQuotaReplay>) responseObserver);
          break;
        case METHODID_GET_CASH_ORDER:
          serviceImpl.getCashOrder((CashOrderRequest) request,
              (io.grpc.stub.StreamObserver<FeedListReply>) responseObserver);
          break;
        case METHODID_LOGIN:
          serviceImpl.login((LoginRequest) request,
              (io.grpc.stub.StreamObserver<User>) responseObserver);
          break;
        case METHODID_GET_CURRENT_USER:
          serviceImpl.getCurrentUser((EmptyRequest) request,
              (io.grpc.stub.StreamObserver<User>) responseObserver);
          break;
        case METHODID_GET_PRENTICE:
          serviceImpl.getPrentice((EmptyRequest) request,
              (io.grpc.stub.StreamObserver<PrenticeListReply>) responseObserver);
          break;
        case METHODID_SEND_SMS_CODE:
          serviceImpl.sendSmsCode((SmsRequest) request,
              (io.grpc.stub.StreamObserver<EmptyReply>) responseObserver);
          break;
        // UpdateUser casts the request to User, the same type as its observer's elements.
        case METHODID_UPDATE_USER:
          serviceImpl.updateUser((User) request,
              (io.grpc.stub.StreamObserver<User>) responseObserver);
          break;
        case METHODID_GET_COMMENT:
          serviceImpl.getComment((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<FeedListReply>) responseObserver);
          break;
        // AddComment likewise uses Comment for both the request cast and the observer.
        case METHODID_ADD_COMMENT:
          serviceImpl.addComment((Comment) request,
              (io.grpc.stub.StreamObserver<Comment>) responseObserver);
          break;
        case METHODID_DIGG_COMMENT:
          serviceImpl.diggComment((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<EmptyReply>) responseObserver);
          break;
        case METHODID_FILL_INVITE:
          serviceImpl.fillInvite((InviteRequest) request,
              (io.grpc.stub.StreamObserver<EmptyReply>) responseObserver);
          break;
        case METHODID_GRANT:
          serviceImpl.grant((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<GrantReply>) responseObserver);
          break;
        case METHODID_IS_GRANTED:
          serviceImpl.isGranted((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<BoolReply>) responseObserver);
          break;
        case METHODID_GET_RESULT:
          serviceImpl.getResult((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<ResultListReply>) responseObserver);
          break;
        case METHODID_SET_HISTORY:
          serviceImpl.setHistory((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<EmptyReply>) responseObserver);
          break;
        case METHODID_GET_HISTORY:
          serviceImpl.getHistory((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<FeedListReply>) responseObserver);
          break;
        case METHODID_DELETE_HISTORY:
          serviceImpl.deleteHistory((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<EmptyReply>) responseObserver);
          break;
        case METHODID_SET_FAVORITE:
          serviceImpl.setFavorite((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<EmptyReply>) responseObserver);
          break;
        case METHODID_DELETE_FAVORITE:
          serviceImpl.deleteFavorite((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<EmptyReply>) responseObserver);
          break;
        case METHODID_IS_FAVORITE:
          serviceImpl.isFavorite((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<BoolReply>) responseObserver);
          break;
        case METHODID_GET_FAVORITE:
          serviceImpl.getFavorite((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<FeedListReply>) responseObserver);
          break;
        case METHODID_GET_TRANSACTION:
          serviceImpl.getTransaction((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<FeedListReply>) responseObserver);
          break;
        case METHODID_GET_HOT_VIDEO:
          serviceImpl.getHotVideo((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<FeedListReply>) responseObserver);
          break;
        case METHODID_GET_SHARE_URL:
          serviceImpl.getShareUrl((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<ShareUrlReplay>) responseObserver);
          break;
        case METHODID_REPORT_AD:
          serviceImpl.reportAd((ReportAdRequest) request,
              (io.grpc.stub.StreamObserver<EmptyReply>) responseObserver);
          break;
        case METHODID_GET_BROADCAST:
          serviceImpl.getBroadcast((BroadcastRequest) request,
              (io.grpc.stub.StreamObserver<BroadcastListReply>) responseObserver);
          break;
        case METHODID_REPORT_PV:
          serviceImpl.reportPv((ReportPvRequest) request,
              (io.grpc.stub.StreamObserver<EmptyReply>) responseObserver);
          break;
        case METHODID_GET_WITHDRAW_ITEM:
          serviceImpl.getWithdrawItem((EmptyRequest) request,
              (io.grpc.stub.StreamObserver<WithdrawItemReply>) responseObserver);
          break;
        // Id 37, the last case; ReportCheat's GeneralRequest is passed to reportCheat().
        case METHODID_REPORT_CHEAT:
          serviceImpl.reportCheat((GeneralRequest) request,
              (io.grpc.stub.StreamObserver<EmptyReply>) responseObserver);
          break;
        // Reachable only with an id that no case lists. AssertionError is an Error, not an
        // Exception, so server code that catches Exception will not catch it.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the client-streaming, server-streaming and bidi
     * interfaces. Its switch lists no cases, so any call throws AssertionError. For this service
     * the server does not call it, because every method is registered through asyncUnaryCall.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch has no cases, so the default branch is the only path through it.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Lists the service name and all 38 method descriptors. gRPC's ServiceDescriptor checks that
   * each method's service part equals SERVICE_NAME and that no full method name repeats. A new
   * object is created on every call, including the one bindService makes.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // This is the order getMethods() reports. The list must contain exactly the descriptors passed
    // to addMethod in bindService, or the definition builder throws when build is called.
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_CONFIG,
        METHOD_GET_TASK,
        METHOD_GET_TASK_BY_TYPE,
        METHOD_GET_FEED,
        METHOD_SEARCH,
        METHOD_GET_NEWS,
        METHOD_GET_VIDEO,
        METHOD_GET_RECOMMEND,
        METHOD_WITHDRAW,
        METHOD_GET_WITHDRAW_QUOTA,
        METHOD_GET_CASH_ORDER,
        METHOD_LOGIN,
        METHOD_GET_CURRENT_USER,
        METHOD_GET_PRENTICE,
        METHOD_SEND_SMS_CODE,
        METHOD_UPDATE_USER,
        METHOD_GET_COMMENT,
        METHOD_ADD_COMMENT,
        METHOD_DIGG_COMMENT,
        METHOD_FILL_INVITE,
        METHOD_GRANT,
        METHOD_IS_GRANTED,
        METHOD_GET_RESULT,
        METHOD_SET_HISTORY,
        METHOD_GET_HISTORY,
        METHOD_DELETE_HISTORY,
        METHOD_SET_FAVORITE,
        METHOD_DELETE_FAVORITE,
        METHOD_IS_FAVORITE,
        METHOD_GET_FAVORITE,
        METHOD_GET_TRANSACTION,
        METHOD_GET_HOT_VIDEO,
        METHOD_GET_SHARE_URL,
        METHOD_REPORT_AD,
        METHOD_GET_BROADCAST,
        METHOD_REPORT_PV,
        METHOD_GET_WITHDRAW_ITEM,
        METHOD_REPORT_CHEAT);
  }
}
